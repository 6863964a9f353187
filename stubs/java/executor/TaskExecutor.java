// Stand-in: Glide's GlideExecutor under its renamed name (GlideBuilder field type); compile only.
package executor;

public final class TaskExecutor {
}

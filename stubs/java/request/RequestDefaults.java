// Stand-in: Glide's RequestOptions under its renamed name (GlideContext field type); compile only.
package request;

public final class RequestDefaults {
}

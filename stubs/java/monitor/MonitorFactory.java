// Stand-in: a renamed Glide factory type (GlideBuilder / GlideContext field type); compile only.
package monitor;

public interface MonitorFactory {
}

// Stand-in: Glide's MemorySizeCalculator under its renamed name (GlideBuilder field type); compile only.
package sizing;

public final class SizeCalculator {
}

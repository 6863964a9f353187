// Stand-in for Glide's GifDrawable under the name DataProcessor uses; compile only.
package animation;

public interface AnimatedDrawable {
}

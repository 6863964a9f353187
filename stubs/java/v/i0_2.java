// Stand-in for Glide's obfuscated Resource (c() = getResourceClass); compile only.
package v;

public interface i0_2 {
    Class c();

    Object get();

    int getSize();

    void recycle();
}

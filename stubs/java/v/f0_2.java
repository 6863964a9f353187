// Stand-in for Glide's obfuscated Initializable (a() = initialize); compile only.
package v;

public interface f0_2 {
    void a();
}

// Stand-in for Glide's RequestListener in its obfuscated form: a(resource) on success, b() on
// failure.
package r1;

public interface c_2<T> {
    void a(Object resource);

    void b();
}

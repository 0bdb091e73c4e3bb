package f.f.c.f1;

import f.f.c.c1.c_2;

/** Stand-in for IronSource's interstitial listener, under its obfuscated name. */
public interface k {
    void a(c_2 error);

    void b();

    void d(c_2 error);

    void e();

    void f();

    void g();

    void i();
}

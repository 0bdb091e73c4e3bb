package f.f.c.c1;

/** Stand-in for IronSource's error, under its obfuscated name: no fill. */
public class c_2 {
    public String b() {
        return "No ads to show";
    }
}

// Stand-in for Facebook's FacebookException (com.facebook.FacebookException).
package c.g;

public class s extends RuntimeException {
    public s(String message) {
        super(message);
    }
}

// Stand-in for the Play services AppSet ID internal exception, not available here.
package appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}

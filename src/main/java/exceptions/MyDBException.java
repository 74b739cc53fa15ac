/*
 * Checked exception whose message reads "method name : detail".
 */
package exceptions;

public class MyDBException extends Exception {

    public MyDBException(String nomMethode, String message) {
        super(nomMethode + " : " + message);
    }
}

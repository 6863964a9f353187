// Stand-in for a Firebase Installations token response code, not available here.
package token;

public enum TokenStatus {
}

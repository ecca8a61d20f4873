package unnamed;

public class RPCException extends RuntimeException {

  private String extraInfo;
  private int code;
  private String message;

  /**
   * Constructs a RPCException with a message.
   * 
   * @param code Error code
   * @param message Error message.
   */
  public RPCException(Integer code, String message) {
    super(buildMessage(code, message));
    if (code != null) {
      this.code = code;
    }
    this.message = message;
  }

  /**
   * Constructs a RPCException with a message and {@code Throwable} object.
   * 
   * @param code Error code
   * @param message Error message.
   * @param ex {@code Throwable}
   */
  public RPCException(Integer code, String message, Throwable ex) {
    super(buildMessage(code, message), ex);
    if (code != null) {
      this.code = code;
    }
    this.message = message;
  }

  private static String buildMessage(Integer code, String message) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("RPCException: ");
    if (code != null) {
      stringBuilder.append("[").append(code).append("]");
    }
    stringBuilder.append(" : ");
    if (message != null) {
      stringBuilder.append(message);
    }
    return stringBuilder.toString();
  }

  public void setExtraInfo(String extraInfo) {
    this.extraInfo = extraInfo;
  }

}

package unnamed;

/**
 * Error code 0 and empty error text unless the code-and-text constructor is used; timestamp stays
 * 0 until setTimestamp is called.
 */
public class ServiceException extends Exception {
  private int errorCode = 0;
  private String errorText = "";
  private long timestamp;
  
  /**
   * The ServiceException detail.
   */
  public final ErrorBody detail;
  
  /**
   * Gets the error code.
   * @return the error code
   */
  public int getErrorCode() {
    return errorCode;
  }
  
  /**
   * Creates a ServiceException without detail.
   */
  public ServiceException() {
    this.detail = null;
  }
  
  /**
   * Creates a ServiceException with an error code and error text.
   */
  public ServiceException(int errorCode, String errorText) {
    this.detail = null;
    this.errorCode = errorCode;
    this.errorText = errorText;
  }
  
  public ServiceException(Throwable cause) {
    super(cause);
    this.detail = null;
  }
  
  /**
   * The only two constructors that set detail; every other constructor leaves it null.
   */
  public ServiceException(ErrorBody detail) {
    this.detail = detail;
  }

  public ServiceException(ErrorBody detail, Throwable cause) {
    super(cause);
    this.detail = detail;
  }
  
  public String getErrorText(){
    return errorText;
  }
  
  /**
   * Sets the time of the Exception.
   * @param timeOfError the time
   */
  public void setTimestamp(long timeOfError) {
    this.timestamp = timeOfError;
  }
}

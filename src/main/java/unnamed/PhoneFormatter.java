package unnamed;

public class PhoneFormatter {
	
	/**
	 * format phone number from  : 12345678901
	 * to 			  			 : 123 4567 8901
	 * 
	 * @param phoneNum  phone number to transform
	 * @return
	 */
	public static String formatPhoneNumber(String phoneNum){
        // Needs at least 7 characters or substring throws; 11 digits give groups of 3, 4 and 4.
        return phoneNum.substring(0, 3) + " " + phoneNum.substring(3, 7) + " "
                + phoneNum.substring(7);
    }
}

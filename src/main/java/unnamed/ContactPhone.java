package unnamed;

/**
 * One phone number of a picked contact, with the contact's name; a row of MultiPhonePopup.
 */
public class ContactPhone {
    String name;
    String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

/*
 * Mutable holder for a user name and phone string, set and read through plain accessors with no
 * checks.
 */
package valnera.chengbang123.mdoel;

public class SResultBean {
    private String userName;
    private String userPhone;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}

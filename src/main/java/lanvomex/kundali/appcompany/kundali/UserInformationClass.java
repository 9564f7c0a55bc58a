/*
 * Holds a user's name, birth date, birth time, city and a screen number as mutable fields on one
 * shared instance, reached through a lazily created static accessor. The values are strings stored
 * exactly as given, with no parsing or checks.
 */
package lanvomex.kundali.appcompany.kundali;

public class UserInformationClass {
    private String userName;
    private String userDOB;
    private String userDOBTime;
    private String userCity;

    public int getScreenNo() {
        return screenNo;
    }

    public void setScreenNo(int screenNo) {
        this.screenNo = screenNo;
    }

    /**
     * Stays 0 until setScreenNo is called.
     */
    private int screenNo;

    private static UserInformationClass userInformationClass;

    /**
     * Builds the instance on the first call. The field is private and is set only here, so later
     * calls return that same object, and a setter called by any caller changes what every other
     * caller sees.
     */
    public static UserInformationClass getUserInformationInstance() {
        if(userInformationClass == null) {
            userInformationClass = new UserInformationClass();
        }
        return userInformationClass;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserDOB() {
        return userDOB;
    }

    public void setUserDOB(String userDOB) {
        this.userDOB = userDOB;
    }

    public String getUserDOBTime() {
        return userDOBTime;
    }

    public void setUserDOBTime(String userDOBTime) {
        this.userDOBTime = userDOBTime;
    }

    public String getUserCity() {
        return userCity;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }
}

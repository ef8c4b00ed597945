/*
 * Reply for a detailed profile: a UserProfile plus company, school and schoolClass, kept at the
 * top level as separate Strings rather than inside the user object.
 */
package cn.dalrorix.bookshare.model;

public class ProfileDetailResponse extends BaseResponse {

    /**
     * These three text fields are independent; none is derived from the others or from user.
     */
    public String company;

    public String school;

    public String schoolClass;

    public UserProfile user;

    public String getCompany() {
        return company;
    }

    public String getSchool() {
        return school;
    }

    public String getSchoolClass() {
        return schoolClass;
    }

    public UserProfile getUser() {
        return user;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchoolClass(String schoolClass) {
        this.schoolClass = schoolClass;
    }

    public void setUser(UserProfile user) {
        this.user = user;
    }
}

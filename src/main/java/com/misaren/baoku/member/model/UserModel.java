/*
 * UserModel keeps one member's profile both as a row of the UserModel table through ORMLite and as
 * a JSON-mapped bean. The work experience, education and interest lists have no column. toDB
 * flattens them into the JSON text fields workExperienceString, educationString and interestString
 * before a save, and toObject rebuilds them after a load. Skipping either step leaves the lists
 * and their stored text out of step. avatarList, status, age, solar and daysBetweenToday also
 * carry no @DatabaseField, so they live only in memory. getShowName picks the label to show for
 * the member, trying the remark name first, then the nickname, then the true name.
 */
package com.misaren.baoku.member.model;

import android.text.TextUtils;

import cn.carbs.android.gregorianlunarcalendar.library.util.Solar;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "UserModel")
public class UserModel extends BaseBean implements Cloneable {
    /**
     * 赋予用户权限
     */
    public static final int USER_RIGHT_ROOT = 0;
    /**
     * These are the values held in the right field. No constant is declared for 8 or 9, and
     * ordinary users take 10.
     */
    public static final int USER_RIGHT_ADMIN = 1;
    public static final int USER_RIGHT_MONITOR = 2;
    public static final int USER_RIGHT_EDITOR = 3;
    public static final int USER_RIGHT_MISAREN = 4;
    public static final int USER_RIGHT_GROUP = 5;
    public static final int USER_RIGHT_VIP = 6;
    public static final int USER_RIGHT_SELECTED = 7;
    public static final int USER_RIGHT_GENERAL = 10;

    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;

    /**
     * Each string is the name of a field in this class. ORMLite names columns after their fields
     * by default, so a string matches a table column only when its field is annotated.
     * workExperience, education, interest and avatarList name fields that are not annotated.
     */
    public static final String COLUMN_NICKNAME = "nickName";
    public static final String COLUMN_AVATAR = "avatar";
    public static final String COLUMN_LO = "lo";
    public static final String COLUMN_LA = "la";
    public static final String COLUMN_EMAIL = "email";
    public static final String COLUMN_ADDRESS = "address";
    public static final String COLUMN_MOBILE = "mobile";
    public static final String COLUMN_BIRTHADDRESS = "birthAddress";
    public static final String COLUMN_GENDER = "gender";
    public static final String COLUMN_SLOGAN = "slogan";
    public static final String COLUMN_WORKEXPERIENCE = "workExperience";
    public static final String COLUMN_RESIDENCE = "residence";
    public static final String COLUMN_AVATAR_LIST = "avatarList";
    public static final String COLUMN_USERID = "userId";
    public static final String COLUMN_BIRTHDAY = "birthday";
    public static final String COLUMN_CHECKTIME = "checkTime";
    public static final String COLUMN_INFOCOMPLETE = "infoComplete";
    public static final String COLUMN_EDUCATION = "education";
    public static final String COLUMN_INTEREST = "interest";
    public static final String COLUMN_MSOURCE = "motherSource";
    public static final String COLUMN_FSOURCE = "fatherSource";
    public static final String COLUMN_BLOOD = "blood";
    public static final String COLUMN_BIOGRAPHY = "biography";
    public static final String COLUMN_LUNAR_BIRTHDAY = "lunarBirthday";

    /**
     * ORMLite assigns this key on insert, so a new object reads 0 until it is saved. Because the
     * field is transient, Java serialization skips it.
     */
    @DatabaseField(generatedId = true)
    private transient int uid_1;

    @DatabaseField
    private String icareId;

    @DatabaseField
    private String rongCloudTokenSGBH;    //融云登录token

    @DatabaseField
    private String token;

    @DatabaseField
    private String nickName;//昵称

    @DatabaseField
    private String avatar;//头像

    /**
     * This coordinate pair is stored separately from la and lo, and reads 0.0 when never set.
     */
    @DatabaseField
    private double checkLocLa;

    @DatabaseField
    private double checkLocLo;

    @DatabaseField
    private double la;

    @DatabaseField
    private double lo;

    @DatabaseField
    private String email;//邮箱

    @DatabaseField
    private String address;//地址

    @DatabaseField
    private String mobile;

    @DatabaseField
    private String password;

    @DatabaseField
    private String mobileArea;

    @DatabaseField
    private boolean needCompleteProfile;

    @DatabaseField
    private long birthday;

    @DatabaseField
    private String lunarBirthday;

    @DatabaseField
    private String birthAddress;

    @DatabaseField
    private String slogan;

    /**
     * This field holds one of the USER_RIGHT_ values. A row or object where it was never set reads
     * 0, which equals USER_RIGHT_ROOT.
     */
    @DatabaseField
    private int right;

    /**
     * This String column is separate from the in-memory avatarList, and nothing in this class
     * converts between the two.
     */
    @DatabaseField
    private String avatars;

    @DatabaseField
    private String biography;

    @DatabaseField
    private long createTime;

    /**
     * This field holds the JSON text of workExperience, which toDB writes and toObject reads. The
     * text is only as current as the last toDB call, and the same holds for educationString and
     * interestString.
     */
    @DatabaseField
    private String workExperienceString;

    @DatabaseField
    private String educationString;

    @DatabaseField
    private String interestString;

    @DatabaseField
    private String motherSource;

    @DatabaseField
    private String fatherSource;

    @DatabaseField
    private String blood;

    /**
     * These lists have no column. The first three reach the table only through their String
     * counterparts via toDB, while avatarList is never stored.
     */
    private List<WorkModel> workExperience;
    private List<EducationModel> education;
    private List<String> interest;
    private List<String> avatarList;

    /**
     * These values are never stored, so each object loaded from the table starts with status 0,
     * age 0 and solar null.
     */
    private int status;
    private int age;
    private Solar solar;

    @DatabaseField
    private String residence;

    @DatabaseField
    private String trueName;

    /**
     * A new object starts as unknown gender rather than as the int default 0.
     */
    @DatabaseField
    private int gender = UserManager.GENDER_UNKNOWN;

    @DatabaseField
    private String userId;

    @DatabaseField
    private long checkTime;

    @DatabaseField
    private int infoComplete;

    @DatabaseField
    private long updateTime;

    @DatabaseField
    private String remarkName;

    @DatabaseField //首字母
    private String firstLetter;

    //与当前用户关系标志：true好友，false陌生人
    @DatabaseField
    private boolean isFriend;

    /**
     * ORMLite builds loaded objects with the no-argument constructor, so each one starts at 100000
     * until a caller sets a real count.
     */
    private int daysBetweenToday = 100000;

    /**
     * Call this before creating or updating the row so that the three JSON columns match the
     * lists. For example, an empty interest list is stored as "[]". avatarList is not included.
     */
    public void toDB() {
        workExperienceString = JSON.toJSONString(workExperience);
        educationString = JSON.toJSONString(education);
        interestString = JSON.toJSONString(interest);
    }

    /**
     * Call this after loading a row. It replaces all three lists with new ones parsed from the
     * stored text, which discards any unsaved edits to the lists. For example, an interestString
     * of ["a","b"] yields an interest list of two strings.
     */
    public void toObject() {
        workExperience = JSON.parseArray(workExperienceString, WorkModel.class);
        education = JSON.parseArray(educationString, EducationModel.class);
        interest = JSON.parseArray(interestString, String.class);
    }

    /**
     * The result is null only if super.clone throws CloneNotSupportedException. In that case the
     * exception is printed and not rethrown, so callers must be ready for a null copy.
     */
    @Override
    public UserModel clone() {
        UserModel o = null;
        try {
            o = (UserModel) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public String getBlood() {
        return blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public String getFatherSource() {
        return fatherSource;
    }

    public void setFatherSource(String fatherSource) {
        this.fatherSource = fatherSource;
    }

    public String getMotherSource() {
        return motherSource;
    }

    public void setMotherSource(String motherSource) {
        this.motherSource = motherSource;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public int getUid_1() {
        return uid_1;
    }

    public void setUid_1(int uid_1) {
        this.uid_1 = uid_1;
    }

    public double getLa() {
        return la;
    }

    public void setLa(double la) {
        this.la = la;
    }

    public double getLo() {
        return lo;
    }

    public void setLo(double lo) {
        this.lo = lo;
    }

    public String getIcareId() {
        return icareId;
    }

    public void setIcareId(String icareId) {
        this.icareId = icareId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRongCloudTokenSGBH() {
        return rongCloudTokenSGBH;
    }

    public void setRongCloudTokenSGBH(String rongCloudTokenSGBH) {
        this.rongCloudTokenSGBH = rongCloudTokenSGBH;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isNeedCompleteProfile() {
        return needCompleteProfile;
    }

    public void setNeedCompleteProfile(boolean needCompleteProfile) {
        this.needCompleteProfile = needCompleteProfile;
    }

    public String getMobileArea() {
        return mobileArea;
    }

    public void setMobileArea(String mobileArea) {
        this.mobileArea = mobileArea;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public double getCheckLocLa() {
        return checkLocLa;
    }

    public void setCheckLocLa(double checkLocLa) {
        this.checkLocLa = checkLocLa;
    }

    public double getCheckLocLo() {
        return checkLocLo;
    }

    public void setCheckLocLo(double checkLocLo) {
        this.checkLocLo = checkLocLo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBirthAddress() {
        return birthAddress;
    }

    public void setBirthAddress(String birthAddress) {
        this.birthAddress = birthAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLunarBirthday() {
        return lunarBirthday;
    }

    public void setLunarBirthday(String lunarBirthday) {
        this.lunarBirthday = lunarBirthday;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getWorkExperienceString() {
        return workExperienceString;
    }

    public void setWorkExperienceString(String workExperienceString) {
        this.workExperienceString = workExperienceString;
    }

    public List<WorkModel> getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(List<WorkModel> workExperience) {
        this.workExperience = workExperience;
    }

    public List<EducationModel> getEducation() {
        return education;
    }

    public void setEducation(List<EducationModel> education) {
        this.education = education;
    }

    public String getEducationString() {
        return educationString;
    }

    public void setEducationString(String educationString) {
        this.educationString = educationString;
    }

    public String getInterestString() {
        return interestString;
    }

    public void setInterestString(String interestString) {
        this.interestString = interestString;
    }

    public List<String> getInterest() {
        return interest;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    /**
     * This overload has the same effect as the List version. Java picks it at compile time when
     * the argument's declared type is ArrayList.
     */
    public void setAvatarList(ArrayList<String> avatarList) {
        this.avatarList = avatarList;
    }

    public String getResidence() {
        return residence;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public int getInfoComplete() {
        return infoComplete;
    }

    public void setInfoComplete(int infoComplete) {
        this.infoComplete = infoComplete;
    }

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }

    public String getAvatars() {
        return avatars;
    }

    public void setAvatars(String avatars) {
        this.avatars = avatars;
    }

    public int getDaysBetweenToday() {
        return daysBetweenToday;
    }

    public void setDaysBetweenToday(int daysBetweenToday) {
        this.daysBetweenToday = daysBetweenToday;
    }

    public Solar getSolar() {
        return solar;
    }

    public void setSolar(Solar solar) {
        this.solar = solar;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    /**
     * The method tries remarkName, then nickName, then trueName, skipping any that
     * TextUtils.isEmpty reports as null or "". It returns "" rather than null when all three are
     * empty. For example, remarkName "" and nickName "Tom" give "Tom".
     */
    public String getShowName() {
        if(!TextUtils.isEmpty(remarkName)){
            return remarkName;
        } else if(!TextUtils.isEmpty(nickName)){
            return nickName;
        } else if(!TextUtils.isEmpty(trueName)){
            return trueName;
        }
        return "";
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }
}

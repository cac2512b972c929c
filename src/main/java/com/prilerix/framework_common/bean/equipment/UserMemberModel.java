/*
 * Models a family member for selection lists, on top of UserTinyBean, and builds those lists from
 * every UserMemberModel that DbHelper returns. Each static builder loads the whole table, changes
 * the loaded objects in memory and puts a synthetic "all" entry at index 0. The MEMBER enum gives
 * fixed slot positions from 0 to 5, and member_type holds a MEMBER_TYPE name as a string.
 */
package com.prilerix.framework_common.bean.equipment;

import android.text.TextUtils;

import com.prilerix.framework_common.bean.base.UserTinyBean;
import com.prilerix.framework_common.db.DbHelper;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserMemberModel extends UserTinyBean {
    public static final String ADD="add";
    /**
     * ALL is the display name that the list builders give to the synthetic "all" entry placed
     * first.
     */
    public static final String ALL="全部";
    /**
     * MYSELF replaces the name of the entry whose huid equals the caller's user id.
     */
    public static final String MYSELF="我";
    public static final String DEFAULT_VISITOR_HUID="visitor";
    /**
     * 家庭成员类型
     */
    public  enum MEMBER_TYPE {
        NORMAL,GUEST,ADD;
    }

    /**
     * 家庭成员位置
     */
    public  enum MEMBER {
        /**
         * Slot positions are unique from 0 for USER to 5 for ADD, so getPosition can act as a
         * fixed index for each slot.
         */
        USER("user","自己",0),ONE("one","member1",1),TWO("two","member2",2),THREE("three","member3",3),GUEST("GUEST","访客",4),ADD("add","添加",5);
        private String content;
        private String type;
        private int position;

        MEMBER(String type,String content,int pos) {
            this.type = type;
            this.content = content;
            position=pos;
        }

        public int getPosition() {
            return position;
        }
    }

    private String height;
    private String weight;
    private String member_type;
    @SerializedName("screen_serialno")
    private String serial;
    /**
     * imageResourceId and imageUrl are two separate image sources, and nothing in this class
     * chooses between them.
     */
    private int imageResourceId;
    private String imageUrl;
    private int fromServer;

    public String getHeight() {
        return height;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMember_type() {
        return member_type;
    }

    public String getSerial() {
        return serial;
    }

    public String getWeight() {
        return weight;
    }


    /**
     * Returns an int flag, not a boolean, despite the is prefix.
     */
    public int isFromServer() {
        return fromServer;
    }

    public void setFromServer(int fromServer) {
        this.fromServer = fromServer;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImageResourceId(int imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }


    /**
     * index sets the minimum size: the method returns null unless more than index members exist.
     * For example, with index 1 and a single stored member, size 1 <= 1 gives null, while with two
     * members the result has three entries.
     */
    private static List<UserMemberModel> getList(String userId,int index) {
        List<UserMemberModel> all = DbHelper.findAll(UserMemberModel.class);
        if (all== null||all.size()<=index)
            return null;
        UserMemberModel allModel=new UserMemberModel();
        // The rename changes only the loaded objects and nothing is saved, so the stored name is
        // unchanged.
        for (int i = 0; i < all.size(); i++) {//将huid本人的昵称设为自己
            if (TextUtils.equals(all.get(i).getHuid(),userId)){
                all.get(i).setName(MYSELF);
            }
        }
        allModel.setHuid("all");
        allModel.setName(ALL);

        // Inserting at 0 moves every member up by one, so index 0 is always the "all" entry.
        all.add(0,allModel);
        return all;
    }

    /**
     * 获取家庭成员列表（至少两人），本人的昵称改为“我”，首位插入“全部”
     * @param huid
     * @return
     */
    public static List<UserMemberModel> getListForSelect(String huid) {

        return getList(huid,1);
    }

    /**
     * 获取家庭成员列表（至少一人），本人的昵称改为“我”，首位插入“全部”
     * @param huid
     * @return
     */
    public static List<UserMemberModel> getListForSelectEcg(String huid) {

        return getList(huid,0);
    }

    /**
     * 获取家庭成员列表，去掉本人和访客，首位插入“全部”
     * @param huid
     * @return
     */
    public static List<UserMemberModel> getListForSelectEcgExcludeSelf(String huid) {
        // This builder has no size threshold beyond emptiness, so even one stored member gives a
        // non-null list.
        List<UserMemberModel> all = DbHelper.findAll(UserMemberModel.class);
        if (all== null||all.size()<=0)
            return null;
        UserMemberModel allModel=new UserMemberModel();
        // The loop walks backwards so that remove(i) does not shift entries that have not been
        // checked yet.
        for (int i = all.size()-1; i >=0; i--) {
            UserMemberModel userMemberModel = all.get(i);
            if (TextUtils.equals(userMemberModel.getHuid(),huid)){
                all.remove(i);
            } else if (!TextUtils.isEmpty(userMemberModel.getMember_type())&& MEMBER_TYPE.valueOf(userMemberModel.getMember_type())== MEMBER_TYPE.GUEST){
                all.remove(i);
            }


        }
        allModel.setHuid("all");
        allModel.setName(ALL);

        // If every member was removed, the result holds only the "all" entry instead of null.
        all.add(0,allModel);
        return all;
    }
}

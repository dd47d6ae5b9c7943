/*
 * Serves both as the fastjson shape of an article from the server and as an ORMLite row in the
 * table ArticleDetailModel. Plain fields map straight to columns, but the rich content list,
 * series, size, creator and relation cannot be stored that way. toDB therefore writes each of them
 * into a JSON text column and toObject reads them back, so the order must be toDB, then save, then
 * load, then toObject. uid is the row's primary key and is set by toDB when it is empty. Fields
 * without @DatabaseField, such as the comment and like lists, weather and album users, exist only
 * in memory and are lost on a save and reload.
 */
package com.misaren.baoku.member.model.baoku;

import com.alibaba.fastjson.JSON;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.field.DatabaseField;
import com.misaren.baoku.member.model.AlbumUserModel;
import com.misaren.baoku.member.model.CommentModel;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.RootExplorModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.WeatherNowModel;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.io.Serializable;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.RelationModel;
import java.util.UUID;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
@DatabaseTable(tableName = "ArticleDetailModel")
public class ArticleDetailModel implements Serializable {
    /**
     * JSON text of richContent, written by toDB and parsed by toObject. It has no getter, so
     * fastjson leaves it out when this model itself is turned into JSON.
     */
    @DatabaseField
    private String richContentString;
    /**
     * JSON text of series; after a load, series stays null until toObject parses this column.
     */
    @DatabaseField
    private String seriesString;
    @DatabaseField
    private String sizeString;
    /**
     * JSON text of creator, which makes the same round trip through toDB and toObject as the other
     * text columns.
     */
    @DatabaseField
    private String creatorString;
    /**
     * JSON text of the relation list, which toObject turns back into RelationModel entries with
     * parseArray.
     */
    @DatabaseField
    private String relationString;

    /**
     * Writes the list and object fields into their text columns; call before saving. A new row
     * gets its uid here, the table's id; the DAOs copy an old row's uid onto a model to update it.
     */
    public void toDB() {
        // A uid that is already present, whether from setUid or from an earlier toDB, is kept, so
        // calling toDB twice leaves the key unchanged.
        if (uid == null) {
            uid = UUID.randomUUID().toString();
        }
        // Each field is captured as it stands at this moment, so a change to richContent, series,
        // size, creator or relation made after toDB does not reach the columns until toDB runs
        // again. The richContent elements are serialized through their getters, so each element's
        // size goes in as nested JSON and its own sizeString does not.
        richContentString = JSON.toJSONString(richContent);
        seriesString = JSON.toJSONString(series);
        sizeString = JSON.toJSONString(size);
        creatorString = JSON.toJSONString(creator);
        relationString = JSON.toJSONString(relation);
    }

    /** Reads the list and object fields back from their text columns; call after loading. */
    public void toObject() {
        // Overwrites the in-memory fields from the columns, so any edit made since the load to
        // richContent, series, size, creator or relation is replaced by the stored text. The
        // elements are rebuilt through their setters, so each one's size is set directly and does
        // not need that element's own toObject.
        richContent = JSON.parseArray(richContentString, ArticleRichContentModel.class);
        series = JSON.parseObject(seriesString, SeriesModel.class);
        size = JSON.parseObject(sizeString, SizeModel.class);
        creator = JSON.parseObject(creatorString, CreatorUserModel.class);
        relation = JSON.parseArray(relationString, RelationModel.class);
    }

    @DatabaseField
    private String address;
    /**
     * Paired with upLoadedNum further down; both are plain int columns set by callers, and this
     * class does not check that one stays within the other.
     */
    @DatabaseField
    private int allNeedUpLoadNum;
    @DatabaseField
    private String backGroundMusic;
    @DatabaseField
    private int block;
    @DatabaseField
    private int clickNumber;
    @DatabaseField
    private String color;
    /**
     * Exists in memory only: it has no column and toDB does not touch it, so a row loaded from the
     * table has a null commentList until a caller sets one.
     */
    private List<CommentModel> commentList;
    @DatabaseField
    private int commentNumber;
    @DatabaseField
    private String complaintContent;
    @DatabaseField
    private int complaintReason;
    /**
     * Not stored: creator has the same type and a text column, but complaintor has neither a
     * column nor a place in toDB, so it does not survive a save.
     */
    private CreatorUserModel complaintor;
    @DatabaseField
    private String content;
    @DatabaseField
    private String cover;
    @DatabaseField
    private long createTime;
    /**
     * Reaches a row only through creatorString, written by toDB and read back by toObject.
     */
    private CreatorUserModel creator;
    @DatabaseField
    private int ctop;
    @DatabaseField
    private String descript;
    @DatabaseField
    private String domain;
    @DatabaseField
    private int fromType;
    @DatabaseField
    private int hidden;
    /**
     * Exists in memory only and is null on any model loaded from the table.
     */
    private InsDetailModel insDetailModel;
    @DatabaseField
    private int isShowInMe;
    @DatabaseField
    private int isSimple;
    @DatabaseField
    private int islike;
    @DatabaseField
    private double la;
    @DatabaseField
    private String latestArticleId;
    /**
     * Exists in memory only, like commentList, and is null after a load until it is set.
     */
    private List<CommentModel> likeList;
    @DatabaseField
    private int likeNumber;
    @DatabaseField
    private double lo;
    @DatabaseField
    private String localEditorId;
    @DatabaseField
    private String memo;
    @DatabaseField
    private String myAlbumKey;
    /**
     * Neither a column nor part of toDB, so series survives a save and reload but this second
     * SeriesModel does not.
     */
    private SeriesModel originalSeries;
    @DatabaseField
    private int pass;
    @DatabaseField
    private int pictureCount;
    @DatabaseField
    private int publish;
    /**
     * Stored only as JSON text in relationString.
     */
    private List<RelationModel> relation;
    @DatabaseField
    private int reward;
    /**
     * Parts of the article body. This class keeps them in its own row only as one JSON text in
     * richContentString.
     */
    private List<ArticleRichContentModel> richContent;
    /**
     * Exists in memory only and is not written by toDB.
     */
    private RootExplorModel rootExplorModel;
    @DatabaseField
    private int selected;
    /**
     * Stored only as seriesString, so after a load it stays null until toObject runs.
     */
    private SeriesModel series;
    /**
     * Stored only as sizeString and rebuilt by toObject.
     */
    private SizeModel size;
    @DatabaseField
    private String sourceUserId;
    @DatabaseField
    private String starKey;

    public String getAddress() {
        return address;
    }

    public int getAllNeedUpLoadNum() {
        return allNeedUpLoadNum;
    }

    public String getBackGroundMusic() {
        return backGroundMusic;
    }

    public int getBlock() {
        return block;
    }

    public int getClickNumber() {
        return clickNumber;
    }

    public String getColor() {
        return color;
    }

    public List<CommentModel> getCommentList() {
        return commentList;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public int getComplaintReason() {
        return complaintReason;
    }

    public CreatorUserModel getComplaintor() {
        return complaintor;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public CreatorUserModel getCreator() {
        return creator;
    }

    public int getCtop() {
        return ctop;
    }

    public String getDescript() {
        return descript;
    }

    public String getDomain() {
        return domain;
    }

    public int getFromType() {
        return fromType;
    }

    public int getHidden() {
        return hidden;
    }

    public InsDetailModel getInsDetailModel() {
        return insDetailModel;
    }

    public int getIsShowInMe() {
        return isShowInMe;
    }

    public int getIsSimple() {
        return isSimple;
    }

    public int getIslike() {
        return islike;
    }

    public double getLa() {
        return la;
    }

    public String getLatestArticleId() {
        return latestArticleId;
    }

    public List<CommentModel> getLikeList() {
        return likeList;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public double getLo() {
        return lo;
    }

    public String getLocalEditorId() {
        return localEditorId;
    }

    public String getMemo() {
        return memo;
    }

    public String getMyAlbumKey() {
        return myAlbumKey;
    }

    public SeriesModel getOriginalSeries() {
        return originalSeries;
    }

    public int getPass() {
        return pass;
    }

    public int getPictureCount() {
        return pictureCount;
    }

    public int getPublish() {
        return publish;
    }

    public List<RelationModel> getRelation() {
        return relation;
    }

    public int getReward() {
        return reward;
    }

    public List<ArticleRichContentModel> getRichContent() {
        return richContent;
    }

    public RootExplorModel getRootExplorModel() {
        return rootExplorModel;
    }

    public int getSelected() {
        return selected;
    }

    public SeriesModel getSeries() {
        return series;
    }

    public SizeModel getSize() {
        return size;
    }

    public String getSourceUserId() {
        return sourceUserId;
    }

    public String getStarKey() {
        return starKey;
    }

    @DatabaseField
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @DatabaseField
    private String _key;

    @JSONField(name = "_key")
    public String get_key() {
        return _key;
    }

    @JSONField(name = "_key")
    public void set_key(String key) {
        this._key = key;
    }

    @DatabaseField
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @DatabaseField
    private int uploadState;

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void setInsDetailModel(InsDetailModel insDetailModel) {
        this.insDetailModel = insDetailModel;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    @DatabaseField
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @DatabaseField
    private long time_pre;

    public long getTime_pre() {
        return time_pre;
    }

    public void setTime_pre(long time_pre) {
        this.time_pre = time_pre;
    }

    public void setPublish(int publish) {
        this.publish = publish;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    @DatabaseField
    private int top;

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
    }

    @DatabaseField
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setRichContent(List<ArticleRichContentModel> richContent) {
        this.richContent = richContent;
    }

    /**
     * The column is named isCreate instead of the field name, so any query that filters by column
     * must use isCreate.
     */
    @DatabaseField(columnName = "isCreate")
    private boolean create;

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public void setLocalEditorId(String localEditorId) {
        this.localEditorId = localEditorId;
    }

    public void setStarKey(String starKey) {
        this.starKey = starKey;
    }

    @DatabaseField
    private String starName;

    public String getStarName() {
        return starName;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public void setSeries(SeriesModel series) {
        this.series = series;
    }

    public void setLa(double la) {
        this.la = la;
    }

    public void setLo(double lo) {
        this.lo = lo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setSize(SizeModel size) {
        this.size = size;
    }

    public void setBackGroundMusic(String backGroundMusic) {
        this.backGroundMusic = backGroundMusic;
    }

    public void setRelation(List<RelationModel> relation) {
        this.relation = relation;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    @DatabaseField
    private int page;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @DatabaseField
    private String userKey;

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setIsSimple(int isSimple) {
        this.isSimple = isSimple;
    }

    public void setCreator(CreatorUserModel creator) {
        this.creator = creator;
    }

    public void setIsShowInMe(int isShowInMe) {
        this.isShowInMe = isShowInMe;
    }

    public void setRootExplorModel(RootExplorModel rootExplorModel) {
        this.rootExplorModel = rootExplorModel;
    }

    @DatabaseField
    private boolean focus;

    public boolean isFocus() {
        return focus;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public void setCtop(int ctop) {
        this.ctop = ctop;
    }

    /** The story's co-authors (album users), from whom its creator picks a successor. */
    private List<AlbumUserModel> albumUsers;

    /**
     * Returns the list held in memory only; albumUsers has no column, so a model loaded from the
     * table returns null here until it is set.
     */
    public List<AlbumUserModel> getAlbumUsers() {
        return albumUsers;
    }

    public void setAlbumUsers(List<AlbumUserModel> albumUsers) {
        this.albumUsers = albumUsers;
    }

    /**
     * Exists in memory only: it has no column and toDB gives it no text column, so weather does
     * not survive a save and reload.
     */
    private WeatherNowModel weather;

    public WeatherNowModel getWeather() {
        return weather;
    }

    @DatabaseField
    private boolean link;

    public boolean isLink() {
        return link;
    }

    public void setLikeList(List<CommentModel> likeList) {
        this.likeList = likeList;
    }

    public void setCommentList(List<CommentModel> commentList) {
        this.commentList = commentList;
    }

    @DatabaseField
    private String targetPKey;

    public String getTargetPKey() {
        return targetPKey;
    }

    public void setTargetPKey(String targetPKey) {
        this.targetPKey = targetPKey;
    }

    @DatabaseField
    private int upLoadedNum;

    public int getUpLoadedNum() {
        return upLoadedNum;
    }

    public void setUpLoadedNum(int upLoadedNum) {
        this.upLoadedNum = upLoadedNum;
    }

    public void setAllNeedUpLoadNum(int allNeedUpLoadNum) {
        this.allNeedUpLoadNum = allNeedUpLoadNum;
    }

    public void setLatestArticleId(String latestArticleId) {
        this.latestArticleId = latestArticleId;
    }

    @DatabaseField
    private long time_next;

    public long getTime_next() {
        return time_next;
    }

    /**
     * The primary key of the table. toDB sets it when it is null, so calling toDB before a save
     * ensures that a key is present.
     */
    @DatabaseField(id = true)
    private String uid;

    public String getUid() {
        return uid;
    }

    @DatabaseField
    private int status;

    public int getStatus() {
        return status;
    }

    @DatabaseField
    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setMyAlbumKey(String myAlbumKey) {
        this.myAlbumKey = myAlbumKey;
    }

    public void setOriginalSeries(SeriesModel originalSeries) {
        this.originalSeries = originalSeries;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setWeather(WeatherNowModel weather) {
        this.weather = weather;
    }

    public void setLink(boolean link) {
        this.link = link;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSourceUserId(String sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public void setTime_next(long time_next) {
        this.time_next = time_next;
    }

    public void setComplaintor(CreatorUserModel complaintor) {
        this.complaintor = complaintor;
    }

    public void setComplaintReason(int complaintReason) {
        this.complaintReason = complaintReason;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    /**
     * Replacing uid changes which row a later save targets, since uid is the id column; toDB then
     * keeps this value instead of creating a new one.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }
}

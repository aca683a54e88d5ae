/*
 * A tree of plain holder classes that Gson fills from a JSON response, through the key named in
 * each @SerializedName, and that Java serialization can also write out whole. The root holds one
 * InfoBean. InfoBean carries two user ids, a left and a right profile, comment and flag counters,
 * a share block and an AlloyPlateRes. AlloyPlateRes wraps a ret code and message around a
 * DataBean, whose HePanBean has an overall score, titled scores and a main analysis, next to two
 * lists of analysis entries. Nothing computes or validates anything: callers read and write fields
 * through the accessors, in any order.
 */
package com.velviria.miao.constellation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so the parsed tree can be passed on whole, for example in a Bundle. That
 * only works because every nested holder class also implements it.
 */
public class CompositionDetailModel implements Serializable {
    /**
     * Fixed stream id for Java serialization. Changing it makes instances written earlier fail to
     * read back with an InvalidClassException, so keep it unless that break is wanted.
     */
    private static final long serialVersionUID = 3110896646861690707L;
    /**
     * Stays null when the JSON has no "info" key, so callers must check getInfo() before reaching
     * into it.
     */
    @SerializedName("info")
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static so Gson and Java serialization can build it without an enclosing
     * CompositionDetailModel instance; a non-static inner class would need one.
     */
    public static class InfoBean implements Serializable {
        private static final long serialVersionUID = 2089318045875308393L;
        /**
         * The two ids are Strings, so Gson also accepts a JSON number here and keeps its text,
         * while lastCommentUid below is numeric.
         */
        @SerializedName("invitee_uid")
        private String inviteeUid;
        @SerializedName("inviter_uid")
        private String inviterUid;
        @SerializedName("left_info")
        private LeftInfoBean leftInfo;
        @SerializedName("right_info")
        private RightInfoBean rightInfo;
        /**
         * Boxed Long so that a missing or null key stays null instead of 0. Unboxing the getter's
         * result into a long without a check throws a NullPointerException in that case.
         */
        @SerializedName("last_comment_uid")
        private Long lastCommentUid;
        /**
         * Typed with the top-level nested AlloyPlateRes, declared outside InfoBean, not inside it.
         */
        @SerializedName("alloy_plate_res")
        private AlloyPlateRes alloyPlateRes;
        /**
         * Primitive int, so an absent key leaves 0 and a zero score can't be told apart from no
         * score.
         */
        @SerializedName("alloy_plate_score")
        private int alloyPlateScore;
        @SerializedName("alloy_plate_keyword")
        private String alloyPlateKeyword;

        /**
         * Like the counters and flags below, an int that a missing key leaves at 0. A JSON true or
         * false sent for any of them makes Gson throw, because only numbers convert to int.
         */
        @SerializedName("new_comment_num")
        private int newCommentNum;
        @SerializedName("status")
        private int status;
        @SerializedName("is_follow")
        private int isFollow;
        @SerializedName("is_open")
        private int isOpen;

        /**
         * Accessors for the "share_info" block declared just below. The block is null when the key
         * is absent.
         */
        public ShareInfoBean getShareInfoBean() {
            return shareInfoBean;
        }

        public void setShareInfoBean(ShareInfoBean shareInfoBean) {
            this.shareInfoBean = shareInfoBean;
        }
        /**
         * Field name differs from the JSON key, so the annotation is what links them; renaming the
         * field is harmless, but changing the string changes the key.
         */
        @SerializedName("share_info")
        private ShareInfoBean  shareInfoBean;

        /**
         * The left participant's profile: only two string fields, both null when their keys are
         * absent.
         */
        public static class LeftInfoBean implements Serializable {
            private static final long serialVersionUID = -6886312893750474642L;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("nickname")
            private String nickname;


            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Same avatar and nickname keys as LeftInfoBean plus a sex field. The two classes are
         * separate, so a change to one does not affect the other.
         */
        public static class RightInfoBean implements Serializable {
            private static final long serialVersionUID = -3587409184679050371L;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("nickname")
            private String nickname;
            private int sex;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }
        }

        public String getInviteeUid() {
            return inviteeUid;
        }

        public void setInviteeUid(String inviteeUid) {
            this.inviteeUid = inviteeUid;
        }

        public String getInviterUid() {
            return inviterUid;
        }

        public void setInviterUid(String inviterUid) {
            this.inviterUid = inviterUid;
        }

        public LeftInfoBean getLeftInfo() {
            return leftInfo;
        }

        public void setLeftInfo(LeftInfoBean leftInfo) {
            this.leftInfo = leftInfo;
        }

        public RightInfoBean getRightInfo() {
            return rightInfo;
        }

        public void setRightInfo(RightInfoBean rightInfo) {
            this.rightInfo = rightInfo;
        }

        /**
         * May return null; see the field note.
         */
        public Long getLastCommentUid() {
            return lastCommentUid;
        }

        public void setLastCommentUid(Long lastCommentUid) {
            this.lastCommentUid = lastCommentUid;
        }

        /**
         * Each int getter in this class returns 0 when its key was missing from the JSON.
         */
        public int getNewCommentNum() {
            return newCommentNum;
        }

        public void setNewCommentNum(int newCommentNum) {
            this.newCommentNum = newCommentNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public AlloyPlateRes getAlloyPlateRes() {
            return alloyPlateRes;
        }

        public void setAlloyPlateRes(AlloyPlateRes alloyPlateRes) {
            this.alloyPlateRes = alloyPlateRes;
        }

        public int getAlloyPlateScore() {
            return alloyPlateScore;
        }

        public void setAlloyPlateScore(int alloyPlateScore) {
            this.alloyPlateScore = alloyPlateScore;
        }

        public String getAlloyPlateKeyword() {
            return alloyPlateKeyword;
        }

        public void setAlloyPlateKeyword(String alloyPlateKeyword) {
            this.alloyPlateKeyword = alloyPlateKeyword;
        }

        /**
         * Has no explicit serialVersionUID, so Java derives one from the class shape. Adding or
         * renaming a member changes it, and copies written before can then not be read back.
         */
        public static class ShareInfoBean implements Serializable{
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            private String title;
            private String image;
        }
    }

    /**
     * Shaped like a nested service reply: a ret code, a message, two loosely typed sub fields and
     * a DataBean payload.
     */
    public static class AlloyPlateRes implements Serializable {
        private static final long serialVersionUID = -4843183180839430159L;
        /**
         * Primitive, so a reply without "ret" reads as 0 and can't be told apart from a literal 0.
         */
        @SerializedName("ret")
        private int ret;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON token: a number becomes a
         * Double (5 reads as 5.0), a string a String, an object a map, an array a list, and null
         * stays null. Callers must test the type before casting.
         */
        @SerializedName("subCode")
        private Object subCode;
        /**
         * Same Object mapping as subCode; the value is not guaranteed to be a String.
         */
        @SerializedName("subMsg")
        private Object subMsg;
        @SerializedName("msg")
        private String msg;
        /**
         * Null when the reply has no "data", so each getter chain through getData() needs a null
         * check.
         */
        @SerializedName("data")
        private DataBean data;

        public int getRet() {
            return ret;
        }

        public void setRet(int ret) {
            this.ret = ret;
        }

        public Object getSubCode() {
            return subCode;
        }

        public void setSubCode(Object subCode) {
            this.subCode = subCode;
        }

        public Object getSubMsg() {
            return subMsg;
        }

        public void setSubMsg(Object subMsg) {
            this.subMsg = subMsg;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Holds the payload of AlloyPlateRes: one HePanBean and two lists, each null when its key
         * is absent and possibly empty when present.
         */
        public static class DataBean implements Serializable {
            private static final long serialVersionUID = 4910735607442351280L;

            @SerializedName("hePan")
            private HePanBean hePan;
            /**
             * Gson fills a List-typed field with its own list instance, and the order follows the
             * JSON array. Setters store the caller's list as is, so later changes to that list
             * show through this object.
             */
            @SerializedName("palaceAnalyses")
            private List<PalaceAnalysesBean> palaceAnalyses;
            @SerializedName("phaseAnalyses")
            private List<PhaseAnalysesBean> phaseAnalyses;

            public HePanBean getHePan() {
                return hePan;
            }

            public void setHePan(HePanBean hePan) {
                this.hePan = hePan;
            }

            public List<PalaceAnalysesBean> getPalaceAnalyses() {
                return palaceAnalyses;
            }

            public void setPalaceAnalyses(List<PalaceAnalysesBean> palaceAnalyses) {
                this.palaceAnalyses = palaceAnalyses;
            }

            public List<PhaseAnalysesBean> getPhaseAnalyses() {
                return phaseAnalyses;
            }

            public void setPhaseAnalyses(List<PhaseAnalysesBean> phaseAnalyses) {
                this.phaseAnalyses = phaseAnalyses;
            }

            public static class HePanBean implements Serializable {

                private static final long serialVersionUID = -9153217045821423232L;
                /**
                 * Primitive int: a missing key leaves 0, and a fractional JSON number such as 72.5
                 * makes Gson throw instead of rounding.
                 */
                @SerializedName("generalScore")
                private int generalScore;
                @SerializedName("itCons")
                private String itCons;
                @SerializedName("myCons")
                private String myCons;
                @SerializedName("mainAnalysis")
                private MainAnalysisBean mainAnalysis;
                /**
                 * One score per titled entry, in the order the JSON array gives. Null when the key
                 * is absent.
                 */
                @SerializedName("scores")
                private List<ScoresBean> scores;

                public int getGeneralScore() {
                    return generalScore;
                }

                public void setGeneralScore(int generalScore) {
                    this.generalScore = generalScore;
                }

                public String getItCons() {
                    return itCons;
                }

                public void setItCons(String itCons) {
                    this.itCons = itCons;
                }

                public String getMyCons() {
                    return myCons;
                }

                public void setMyCons(String myCons) {
                    this.myCons = myCons;
                }

                public MainAnalysisBean getMainAnalysis() {
                    return mainAnalysis;
                }

                public void setMainAnalysis(MainAnalysisBean mainAnalysis) {
                    this.mainAnalysis = mainAnalysis;
                }

                public List<ScoresBean> getScores() {
                    return scores;
                }

                public void setScores(List<ScoresBean> scores) {
                    this.scores = scores;
                }

                /**
                 * Carries the same eight keys as AnalysesBean further down, but the two classes
                 * are separate and must be edited together if the JSON shape changes for both.
                 */
                public static class MainAnalysisBean implements Serializable {
                    private static final long serialVersionUID = 3613134435809454995L;
                    @SerializedName("myStar")
                    private String myStar;
                    @SerializedName("phaseAngle")
                    private String phaseAngle;
                    @SerializedName("itsStar")
                    private String itsStar;
                    @SerializedName("myStarCons")
                    private String myStarCons;
                    @SerializedName("analysis")
                    private String analysis;
                    @SerializedName("tag")
                    private String tag;
                    @SerializedName("itsStarCons")
                    private String itsStarCons;
                    @SerializedName("phaseType")
                    private String phaseType;

                    public String getMyStar() {
                        return myStar;
                    }

                    public void setMyStar(String myStar) {
                        this.myStar = myStar;
                    }

                    public String getPhaseAngle() {
                        return phaseAngle;
                    }

                    public void setPhaseAngle(String phaseAngle) {
                        this.phaseAngle = phaseAngle;
                    }

                    public String getItsStar() {
                        return itsStar;
                    }

                    public void setItsStar(String itsStar) {
                        this.itsStar = itsStar;
                    }

                    public String getMyStarCons() {
                        return myStarCons;
                    }

                    public void setMyStarCons(String myStarCons) {
                        this.myStarCons = myStarCons;
                    }

                    public String getAnalysis() {
                        return analysis;
                    }

                    public void setAnalysis(String analysis) {
                        this.analysis = analysis;
                    }

                    public String getTag() {
                        return tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public String getItsStarCons() {
                        return itsStarCons;
                    }

                    public void setItsStarCons(String itsStarCons) {
                        this.itsStarCons = itsStarCons;
                    }

                    public String getPhaseType() {
                        return phaseType;
                    }

                    public void setPhaseType(String phaseType) {
                        this.phaseType = phaseType;
                    }
                }

                /**
                 * A title and its int score, filled from one element of the "scores" array.
                 */
                public static class ScoresBean implements Serializable {

                    private static final long serialVersionUID = 4251045712502443705L;
                    @SerializedName("score")
                    private int score;
                    @SerializedName("title")
                    private String title;

                    public int getScore() {
                        return score;
                    }

                    public void setScore(int score) {
                        this.score = score;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }

            /**
             * One entry of the "palaceAnalyses" array: four free strings, each null when its key
             * is absent.
             */
            public static class PalaceAnalysesBean implements Serializable {

                private static final long serialVersionUID = -8664446384818907806L;
                @SerializedName("analysis")
                private String analysis;
                @SerializedName("title")
                private String title;
                @SerializedName("desc")
                private String desc;
                @SerializedName("target")
                private String target;

                public String getAnalysis() {
                    return analysis;
                }

                public void setAnalysis(String analysis) {
                    this.analysis = analysis;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }
            }

            /**
             * One entry of the "phaseAnalyses" array. Its JSON fields sit next to three colour
             * strings that have no annotation.
             */
            public static class PhaseAnalysesBean implements Serializable {

                private static final long serialVersionUID = -724439870179010600L;
                @SerializedName("guide")
                private String guide;
                @SerializedName("title")
                private String title;
                @SerializedName("score")
                private int score;
                @SerializedName("analyses")
                private List<AnalysesBean> analyses;
                private String color;
                private String color2;
                private String scoreColor;

                public String getScoreColor() {
                    return scoreColor;
                }

                /**
                 * Returns this so calls can be chained, as in entry.setScoreColor(a).setColor2(b).
                 * setColor below returns void, so it can't be the middle of such a chain.
                 */
                public PhaseAnalysesBean setScoreColor(String scoreColor) {
                    this.scoreColor = scoreColor;
                    return this;
                }

                public String getColor2() {
                    return color2;
                }

                /**
                 * Chainable like setScoreColor.
                 */
                public PhaseAnalysesBean setColor2(String color2) {
                    this.color2 = color2;
                    return this;
                }

                public String getColor() {
                    return color;
                }

                /**
                 * Returns nothing, unlike the two colour setters above.
                 */
                public void setColor(String color) {
                    this.color = color;
                }

                public String getGuide() {
                    return guide;
                }

                public void setGuide(String guide) {
                    this.guide = guide;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public List<AnalysesBean> getAnalyses() {
                    return analyses;
                }

                public void setAnalyses(List<AnalysesBean> analyses) {
                    this.analyses = analyses;
                }

                /**
                 * No explicit serialVersionUID here either, so the derived id changes whenever the
                 * class shape does. Objects written earlier then fail to deserialize.
                 */
                public static class AnalysesBean implements Serializable {

                    /**
                     * All eight fields are Strings, so a numeric JSON value such as a phase angle
                     * of 90 is kept as the text "90". Callers must parse it themselves.
                     */
                    @SerializedName("myStar")
                    private String myStar;
                    @SerializedName("phaseAngle")
                    private String phaseAngle;
                    @SerializedName("itsStar")
                    private String itsStar;
                    @SerializedName("myStarCons")
                    private String myStarCons;
                    @SerializedName("analysis")
                    private String analysis;
                    @SerializedName("tag")
                    private String tag;
                    @SerializedName("itsStarCons")
                    private String itsStarCons;
                    @SerializedName("phaseType")
                    private String phaseType;

                    public String getMyStar() {
                        return myStar;
                    }

                    public void setMyStar(String myStar) {
                        this.myStar = myStar;
                    }

                    public String getPhaseAngle() {
                        return phaseAngle;
                    }

                    public void setPhaseAngle(String phaseAngle) {
                        this.phaseAngle = phaseAngle;
                    }

                    public String getItsStar() {
                        return itsStar;
                    }

                    public void setItsStar(String itsStar) {
                        this.itsStar = itsStar;
                    }

                    public String getMyStarCons() {
                        return myStarCons;
                    }

                    public void setMyStarCons(String myStarCons) {
                        this.myStarCons = myStarCons;
                    }

                    public String getAnalysis() {
                        return analysis;
                    }

                    public void setAnalysis(String analysis) {
                        this.analysis = analysis;
                    }

                    public String getTag() {
                        return tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public String getItsStarCons() {
                        return itsStarCons;
                    }

                    public void setItsStarCons(String itsStarCons) {
                        this.itsStarCons = itsStarCons;
                    }

                    public String getPhaseType() {
                        return phaseType;
                    }

                    public void setPhaseType(String phaseType) {
                        this.phaseType = phaseType;
                    }
                }
            }
        }
    }

}

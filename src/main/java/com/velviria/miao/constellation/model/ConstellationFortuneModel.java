/*
 * Holds a result as a tree of plain mutable objects. The top object carries two image strings and
 * one Res, and Res links one monthly, one weekly and one yearly record, plus two day-level
 * records. Values enter only through setters and leave only through getters. No method computes,
 * checks or converts a value, so whatever a caller stores, null included, comes back unchanged.
 * The nested types are inner classes, not static ones, so each is tied to an enclosing
 * ConstellationFortuneModel instance and is serialized together with it. Setters may be called in
 * any order, and any field never set keeps its Java default.
 */
package com.velviria.miao.constellation.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes it, and data serialized before the change then fails to deserialize
 * with InvalidClassException. No equals or hashCode is defined, so two instances are equal only
 * when they are the same object.
 */
public class ConstellationFortuneModel implements Serializable {

    /**
     * Both image fields are free-form strings with no format check, and each stays null until its
     * setter runs.
     */
    private String card_image;
    private String image;

    public String getCard_image() {
        return card_image;
    }
    
    public String getImage() {
        return image;
    }
    
    public Res getRes() {
        return res;
    }
    
    /**
     * Null until setRes runs, so callers of getRes must test for null before reaching any nested
     * record. Declaring the field after its getter changes nothing in Java.
     */
    private Res res;
    
    /**
     * Returns this so the call can start a chain. setImage and setRes return void, so a chain may
     * end with one of them but cannot continue past it: new
     * ConstellationFortuneModel().setCard_image(a).setImage(b) compiles as a statement, but its
     * result cannot be assigned.
     */
    public ConstellationFortuneModel setCard_image(String card_image) {
        this.card_image = card_image;
        return this;
    }
    
    public void setImage(String image) {
        this.image = image;
    }
    
    public void setRes(Res res) {
        this.res = res;
    }
    
    /**
     * Because this is an inner class, creating one needs an enclosing instance, as in model.new
     * Res(). That hidden reference is a field too, so serializing a Res also writes out its owning
     * model.
     */
    public class Res implements Serializable {

        /**
         * Each of the five record references is null until set, and Res never creates records
         * itself.
         */
        private MonthlyYunShi monthlyYunShi;
		private DayYunShi todayYunShi;
		/**
		 * Today and tomorrow share the DayYunShi type, so the same reading code serves both. They
		 * are separate objects only if the caller passes two different instances, since the
		 * setters store whatever reference they receive.
		 */
		private DayYunShi tomorrowYunShi;
		private WeeklyYunShi weeklyYunShi;
		private YearlyYunShi yearlyYunShi;
		
		public MonthlyYunShi getMonthlyYunShi() {
			return monthlyYunShi;
		}
		public DayYunShi getTodayYunShi() {
			return todayYunShi;
		}
		public DayYunShi getTomorrowYunShi() {
			return tomorrowYunShi;
		}
		public WeeklyYunShi getWeeklyYunShi() {
			return weeklyYunShi;
		}
		public YearlyYunShi getYearlyYunShi() {
			return yearlyYunShi;
		}
		/**
		 * Passing null is accepted and makes getMonthlyYunShi return null again.
		 */
		public void setMonthlyYunShi(MonthlyYunShi monthlyYunShi) {
			this.monthlyYunShi = monthlyYunShi;
		}
		public void setTodayYunShi(DayYunShi todayYunShi) {
			this.todayYunShi = todayYunShi;
		}
		public void setTomorrowYunShi(DayYunShi tomorrowYunShi) {
			this.tomorrowYunShi = tomorrowYunShi;
		}
		public void setWeeklyYunShi(WeeklyYunShi weeklyYunShi) {
			this.weeklyYunShi = weeklyYunShi;
		}
		public void setYearlyYunShi(YearlyYunShi yearlyYunShi) {
			this.yearlyYunShi = yearlyYunShi;
		}

    }

    /**
     * Holds text only. Unlike the monthly, weekly and day records it has no int star fields and no
     * yunShiTime, so code that reads those from every record needs a separate path here.
     */
    public class YearlyYunShi implements Serializable {

        private String career;
        /**
         * Each Month-suffixed string sits beside its base string (careerMonth beside career, and
         * so on). The two are set separately and never derived from one another.
         */
        private String careerMonth;
        private String emotion;
        private String emotionMonth;
        private String health;
        private String healthMonth;
        private String wealth;
        private String wealthMonth;
		/**
		 * Every record type has its own xingzuo and xingzuoTime pair. Each copy is set on its own,
		 * and nothing keeps the copies in agreement.
		 */
		private String xingzuo;
		private String xingzuoTime;
        
		public String getCareer() {
			return career;
		}
		public String getCareerMonth() {
			return careerMonth;
		}
		public String getEmotion() {
			return emotion;
		}
		public String getEmotionMonth() {
			return emotionMonth;
		}
		public String getHealth() {
			return health;
		}
		public String getHealthMonth() {
			return healthMonth;
		}
		public String getWealth() {
			return wealth;
		}
		public String getWealthMonth() {
			return wealthMonth;
		}
		public String getXingzuo() {
			return xingzuo;
		}
		public String getXingzuoTime() {
			return xingzuoTime;
		}
		public void setCareer(String career) {
			this.career = career;
		}
		public void setCareerMonth(String careerMonth) {
			this.careerMonth = careerMonth;
		}
		public void setEmotion(String emotion) {
			this.emotion = emotion;
		}
		public void setEmotionMonth(String emotionMonth) {
			this.emotionMonth = emotionMonth;
		}
		public void setHealth(String health) {
			this.health = health;
		}
		public void setHealthMonth(String healthMonth) {
			this.healthMonth = healthMonth;
		}
		public void setWealth(String wealth) {
			this.wealth = wealth;
		}
		public void setWealthMonth(String wealthMonth) {
			this.wealthMonth = wealthMonth;
		}
		public void setXingzuo(String xingzuo) {
			this.xingzuo = xingzuo;
		}
		public void setXingzuoTime(String xingzuoTime) {
			this.xingzuoTime = xingzuoTime;
		}

    }

    /**
     * Five categories each pair a text with an int star. An unset int reads as 0, the same as a
     * stored 0, so a missing rating cannot be told from a zero one. The setters accept any int,
     * negatives included, with no range enforced.
     */
    public class MonthlyYunShi implements Serializable {

        private String general;
        private int generalStar;
        private String career;
        private int careerStar;
        private String emotion;
        private int emotionStar;
        private String wealth;
        private int wealthStar;
        private String health;
        private int healthStar;
        /**
         * Both are single strings rather than lists, so any grouping inside them is up to whoever
         * fills and reads them.
         */
        private String mascots;
        private String decompression;
		private String xingzuo;
		private String xingzuoTime;
		/**
		 * Kept as a string next to xingzuoTime and never parsed. Yearly records have no such
		 * field, while monthly and weekly ones do.
		 */
		private String yunShiTime;
		public String getGeneral() {
			return general;
		}
		public int getGeneralStar() {
			return generalStar;
		}
		public String getCareer() {
			return career;
		}
		public int getCareerStar() {
			return careerStar;
		}
		public String getEmotion() {
			return emotion;
		}
		public int getEmotionStar() {
			return emotionStar;
		}
		public String getWealth() {
			return wealth;
		}
		public int getWealthStar() {
			return wealthStar;
		}
		public String getHealth() {
			return health;
		}
		public int getHealthStar() {
			return healthStar;
		}
		public String getMascots() {
			return mascots;
		}
		public String getDecompression() {
			return decompression;
		}
		public String getXingzuo() {
			return xingzuo;
		}
		public String getXingzuoTime() {
			return xingzuoTime;
		}
		public String getYunShiTime() {
			return yunShiTime;
		}
		public void setGeneral(String general) {
			this.general = general;
		}
		public void setGeneralStar(int generalStar) {
			this.generalStar = generalStar;
		}
		public void setCareer(String career) {
			this.career = career;
		}
		public void setCareerStar(int careerStar) {
			this.careerStar = careerStar;
		}
		public void setEmotion(String emotion) {
			this.emotion = emotion;
		}
		public void setEmotionStar(int emotionStar) {
			this.emotionStar = emotionStar;
		}
		public void setWealth(String wealth) {
			this.wealth = wealth;
		}
		public void setWealthStar(int wealthStar) {
			this.wealthStar = wealthStar;
		}
		public void setHealth(String health) {
			this.health = health;
		}
		public void setHealthStar(int healthStar) {
			this.healthStar = healthStar;
		}
		public void setMascots(String mascots) {
			this.mascots = mascots;
		}
		public void setDecompression(String decompression) {
			this.decompression = decompression;
		}
		public void setXingzuo(String xingzuo) {
			this.xingzuo = xingzuo;
		}
		public void setXingzuoTime(String xingzuoTime) {
			this.xingzuoTime = xingzuoTime;
		}
		public void setYunShiTime(String yunShiTime) {
			this.yunShiTime = yunShiTime;
		}
        
    }

    /**
     * Each of the five categories has both a single int star and a List of star values. Nothing
     * computes one from the other: setting generalStars leaves generalStar at whatever it was (0
     * if never set), so both must be filled.
     */
    public class WeeklyYunShi implements Serializable {

    	private String comment;
    	private String bestTheme;
        private String worstTheme;
        private String summary;
        private String general;
        private int generalStar;
        /**
         * Each star list is null until set, so reading code must test for null before iterating.
         */
        private List<Integer> generalStars;
        private String generalBestDay;
        /**
         * Day fields are plain strings and are never checked against the star lists, so nothing
         * ties a best day to the highest value in generalStars.
         */
        private String generalWorstDay;
        private String generalSummary;
        private String wealth;
        private int wealthStar;
        private List<Integer> wealthStars;
        private String wealthBestDay;
        private String wealthWorstDay;
        private String emotion;
        private int emotionStar;
        private List<Integer> emotionStars;
        /**
         * Three emotion texts sit side by side: emotion, singleEmotion and marriedEmotion. Each is
         * independent and may be null while the others are set.
         */
        private String singleEmotion;
        private String marriedEmotion;
        private String emotionBestDay;
        private String emotionWorstDay;
        private String career;
        private int careerStar;
        private List<Integer> careerStars;
        private String careerBestDay;
        private String careerWorstDay;
        /**
         * Health has a text, a star and a star list, but unlike the other four categories it has
         * no best or worst day fields.
         */
        private String health;
        private int healthStar;
        private List<Integer> healthStars;
		private String xingzuo;
		private String xingzuoTime;
		private String yunShiTime;
        
		public String getComment() {
			return comment;
		}
		public String getBestTheme() {
			return bestTheme;
		}
		public String getWorstTheme() {
			return worstTheme;
		}
		public String getSummary() {
			return summary;
		}
		public String getGeneral() {
			return general;
		}
		public int getGeneralStar() {
			return generalStar;
		}
		/**
		 * Returns the stored list itself, not a copy, so changes made through the returned list
		 * change this record.
		 */
		public List<Integer> getGeneralStars() {
			return generalStars;
		}
		public String getGeneralBestDay() {
			return generalBestDay;
		}
		public String getGeneralWorstDay() {
			return generalWorstDay;
		}
		public String getGeneralSummary() {
			return generalSummary;
		}
		public String getWealth() {
			return wealth;
		}
		public int getWealthStar() {
			return wealthStar;
		}
		public List<Integer> getWealthStars() {
			return wealthStars;
		}
		public String getWealthBestDay() {
			return wealthBestDay;
		}
		public String getWealthWorstDay() {
			return wealthWorstDay;
		}
		public String getEmotion() {
			return emotion;
		}
		public int getEmotionStar() {
			return emotionStar;
		}
		public List<Integer> getEmotionStars() {
			return emotionStars;
		}
		public String getSingleEmotion() {
			return singleEmotion;
		}
		public String getMarriedEmotion() {
			return marriedEmotion;
		}
		public String getEmotionBestDay() {
			return emotionBestDay;
		}
		public String getEmotionWorstDay() {
			return emotionWorstDay;
		}
		public String getCareer() {
			return career;
		}
		public int getCareerStar() {
			return careerStar;
		}
		public List<Integer> getCareerStars() {
			return careerStars;
		}
		public String getCareerBestDay() {
			return careerBestDay;
		}
		public String getCareerWorstDay() {
			return careerWorstDay;
		}
		public String getHealth() {
			return health;
		}
		public int getHealthStar() {
			return healthStar;
		}
		public List<Integer> getHealthStars() {
			return healthStars;
		}
		public String getXingzuo() {
			return xingzuo;
		}
		public String getXingzuoTime() {
			return xingzuoTime;
		}
		public String getYunShiTime() {
			return yunShiTime;
		}
		public void setComment(String comment) {
			this.comment = comment;
		}
		public void setBestTheme(String bestTheme) {
			this.bestTheme = bestTheme;
		}
		public void setWorstTheme(String worstTheme) {
			this.worstTheme = worstTheme;
		}
		public void setSummary(String summary) {
			this.summary = summary;
		}
		public void setGeneral(String general) {
			this.general = general;
		}
		public void setGeneralStar(int generalStar) {
			this.generalStar = generalStar;
		}
		/**
		 * Stores the caller's list by reference with no copy. After setGeneralStars(list) followed
		 * by list.add(5), getGeneralStars() also ends with 5. Elements are boxed Integer values,
		 * so a null element throws NullPointerException when unboxed to int.
		 */
		public void setGeneralStars(List<Integer> generalStars) {
			this.generalStars = generalStars;
		}
		public void setGeneralBestDay(String generalBestDay) {
			this.generalBestDay = generalBestDay;
		}
		public void setGeneralWorstDay(String generalWorstDay) {
			this.generalWorstDay = generalWorstDay;
		}
		public void setGeneralSummary(String generalSummary) {
			this.generalSummary = generalSummary;
		}
		public void setWealth(String wealth) {
			this.wealth = wealth;
		}
		public void setWealthStar(int wealthStar) {
			this.wealthStar = wealthStar;
		}
		/**
		 * Serializing this record succeeds only if the list instance assigned here is itself
		 * serializable, as ArrayList is. Otherwise writing fails with NotSerializableException.
		 */
		public void setWealthStars(List<Integer> wealthStars) {
			this.wealthStars = wealthStars;
		}
		public void setWealthBestDay(String wealthBestDay) {
			this.wealthBestDay = wealthBestDay;
		}
		public void setWealthWorstDay(String wealthWorstDay) {
			this.wealthWorstDay = wealthWorstDay;
		}
		public void setEmotion(String emotion) {
			this.emotion = emotion;
		}
		public void setEmotionStar(int emotionStar) {
			this.emotionStar = emotionStar;
		}
		public void setEmotionStars(List<Integer> emotionStars) {
			this.emotionStars = emotionStars;
		}
		public void setSingleEmotion(String singleEmotion) {
			this.singleEmotion = singleEmotion;
		}
		public void setMarriedEmotion(String marriedEmotion) {
			this.marriedEmotion = marriedEmotion;
		}
		public void setEmotionBestDay(String emotionBestDay) {
			this.emotionBestDay = emotionBestDay;
		}
		public void setEmotionWorstDay(String emotionWorstDay) {
			this.emotionWorstDay = emotionWorstDay;
		}
		public void setCareer(String career) {
			this.career = career;
		}
		public void setCareerStar(int careerStar) {
			this.careerStar = careerStar;
		}
		public void setCareerStars(List<Integer> careerStars) {
			this.careerStars = careerStars;
		}
		public void setCareerBestDay(String careerBestDay) {
			this.careerBestDay = careerBestDay;
		}
		public void setCareerWorstDay(String careerWorstDay) {
			this.careerWorstDay = careerWorstDay;
		}
		public void setHealth(String health) {
			this.health = health;
		}
		public void setHealthStar(int healthStar) {
			this.healthStar = healthStar;
		}
		public void setHealthStars(List<Integer> healthStars) {
			this.healthStars = healthStars;
		}
		public void setXingzuo(String xingzuo) {
			this.xingzuo = xingzuo;
		}
		public void setXingzuoTime(String xingzuoTime) {
			this.xingzuoTime = xingzuoTime;
		}
		public void setYunShiTime(String yunShiTime) {
			this.yunShiTime = yunShiTime;
		}
        
    }

    /**
     * A day record has no yunShiTime, unlike the monthly and weekly records. Callers that show a
     * period label for every record need a different source for it here.
     */
    public class DayYunShi implements Serializable {

    	/**
    	 * Three separate strings, each stored as given. Nothing checks them against xingzuo or
    	 * against each other.
    	 */
    	private String guiRenXingZuo;
    	private String taoHuaXingZuo;
    	private String xiaoRenXingZuo;
    	private String luckyColor;
    	private String luckyFood;
    	private String luckyDrink;
    	private String luckyTime;
    	private String luckyPosition;
    	private String luckyDress;
    	/**
    	 * Stored as a String rather than an int, so it is kept exactly as given. Any numeric use
    	 * needs a parse that handles non-numeric text.
    	 */
    	private String luckyNum;
        /**
         * Two independent strings with no required format.
         */
        private String yi;
        private String ji;
        private String general;
        private int generalStar;
        private String dailyAdvice;
        /**
         * generalScore and generalStar are independent ints. Setting one leaves the other
         * untouched, and either reads 0 when unset.
         */
        private int generalScore;
        private String generalComment;
        private String career;
        private int careerStar;
        private String emotion;
        private int emotionStar;
        private String wealth;
        private int wealthStar;
        /**
         * bargainingStar is the only star with no matching text. Health pairs its star with
         * healthAdvice rather than a health string.
         */
        private int bargainingStar;
        private int healthStar;
        private String healthAdvice;
		private String xingzuo;
		private String xingzuoTime;
		
		public String getGuiRenXingZuo() {
			return guiRenXingZuo;
		}
		public String getTaoHuaXingZuo() {
			return taoHuaXingZuo;
		}
		public String getXiaoRenXingZuo() {
			return xiaoRenXingZuo;
		}
		public String getLuckyColor() {
			return luckyColor;
		}
		public String getLuckyFood() {
			return luckyFood;
		}
		public String getLuckyDrink() {
			return luckyDrink;
		}
		public String getLuckyTime() {
			return luckyTime;
		}
		public String getLuckyPosition() {
			return luckyPosition;
		}
		public String getLuckyDress() {
			return luckyDress;
		}
		public String getLuckyNum() {
			return luckyNum;
		}
		public String getYi() {
			return yi;
		}
		public String getJi() {
			return ji;
		}
		public String getGeneral() {
			return general;
		}
		public int getGeneralStar() {
			return generalStar;
		}
		public String getDailyAdvice() {
			return dailyAdvice;
		}
		public int getGeneralScore() {
			return generalScore;
		}
		public String getGeneralComment() {
			return generalComment;
		}
		public String getCareer() {
			return career;
		}
		public int getCareerStar() {
			return careerStar;
		}
		public String getEmotion() {
			return emotion;
		}
		public int getEmotionStar() {
			return emotionStar;
		}
		public String getWealth() {
			return wealth;
		}
		public int getWealthStar() {
			return wealthStar;
		}
		public int getBargainingStar() {
			return bargainingStar;
		}
		public int getHealthStar() {
			return healthStar;
		}
		public String getHealthAdvice() {
			return healthAdvice;
		}
		public String getXingzuo() {
			return xingzuo;
		}
		public String getXingzuoTime() {
			return xingzuoTime;
		}
		public void setGuiRenXingZuo(String guiRenXingZuo) {
			this.guiRenXingZuo = guiRenXingZuo;
		}
		public void setTaoHuaXingZuo(String taoHuaXingZuo) {
			this.taoHuaXingZuo = taoHuaXingZuo;
		}
		public void setXiaoRenXingZuo(String xiaoRenXingZuo) {
			this.xiaoRenXingZuo = xiaoRenXingZuo;
		}
		public void setLuckyColor(String luckyColor) {
			this.luckyColor = luckyColor;
		}
		public void setLuckyFood(String luckyFood) {
			this.luckyFood = luckyFood;
		}
		public void setLuckyDrink(String luckyDrink) {
			this.luckyDrink = luckyDrink;
		}
		public void setLuckyTime(String luckyTime) {
			this.luckyTime = luckyTime;
		}
		public void setLuckyPosition(String luckyPosition) {
			this.luckyPosition = luckyPosition;
		}
		public void setLuckyDress(String luckyDress) {
			this.luckyDress = luckyDress;
		}
		public void setLuckyNum(String luckyNum) {
			this.luckyNum = luckyNum;
		}
		public void setYi(String yi) {
			this.yi = yi;
		}
		public void setJi(String ji) {
			this.ji = ji;
		}
		public void setGeneral(String general) {
			this.general = general;
		}
		public void setGeneralStar(int generalStar) {
			this.generalStar = generalStar;
		}
		public void setDailyAdvice(String dailyAdvice) {
			this.dailyAdvice = dailyAdvice;
		}
		/**
		 * Any int is accepted, with no range check or link to generalStar.
		 */
		public void setGeneralScore(int generalScore) {
			this.generalScore = generalScore;
		}
		public void setGeneralComment(String generalComment) {
			this.generalComment = generalComment;
		}
		public void setCareer(String career) {
			this.career = career;
		}
		public void setCareerStar(int careerStar) {
			this.careerStar = careerStar;
		}
		public void setEmotion(String emotion) {
			this.emotion = emotion;
		}
		public void setEmotionStar(int emotionStar) {
			this.emotionStar = emotionStar;
		}
		public void setWealth(String wealth) {
			this.wealth = wealth;
		}
		public void setWealthStar(int wealthStar) {
			this.wealthStar = wealthStar;
		}
		public void setBargainingStar(int bargainingStar) {
			this.bargainingStar = bargainingStar;
		}
		public void setHealthStar(int healthStar) {
			this.healthStar = healthStar;
		}
		public void setHealthAdvice(String healthAdvice) {
			this.healthAdvice = healthAdvice;
		}
		public void setXingzuo(String xingzuo) {
			this.xingzuo = xingzuo;
		}
		/**
		 * Like every setter in this class tree, it overwrites without checks, so passing null
		 * clears the stored value.
		 */
		public void setXingzuoTime(String xingzuoTime) {
			this.xingzuoTime = xingzuoTime;
		}
        
    }


}

/*
 * Models a service evaluation. The outer bean holds the overall grade, the state text, a remark,
 * evaluation keys and a station code. It also holds a list of per-question answers
 * (QuestionsBean), the topic definition that supplies the question texts (TopicBean) and a stored
 * evaluation record (ComBean). In the sample, TopicBean carries questionOne to questionFive as
 * text and ComBean carries answerOne to answerFive as numbers, so the two line up by ordinal name.
 * Every class is a plain holder with no validation: unset objects and lists stay null, and unset
 * numbers stay 0.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

public class EvaluateBean {

    /**
     * topicId : 1
     * num : 1
     * classes : 1
     * grade : 5
     * evalstate : 超满意
     * questions : [{"question":"对车辆维修情况","answerName":"很满意","answer":5,"questionType":1},{"question":"对取送车服务","answerName":"很满意","answer":5,"questionType":1},{"question":"对服务态度","answerName":"很满意","answer":5,"questionType":1},{"question":"对工时费用","answerName":"很满意","answer":4,"questionType":1},{"question":"对出车时间","answerName":"满意","answer":4,"questionType":2}]
     * topic : {"answerTypeOne":1,"answerTypeThree":3,"createTime":1635991532000,"topic":"对车辆维修情况是否满意？","questionOne":"1未解决，2没分析出原因，3忘记密码，4异常，5系统故障","evalKey":"fdsfes34","evalKeyList":null,"id":1,"questionFour":"","state":0,"questionTwo":"1对取送车服务是否满意","questionThree":"1对服务态度是否满意？","tntCode":"0010","questionFive":"1对出车时间是否满意？","answerTypeOne":4,"answerTypeThree":4}
     * com : {"answerFive":5,"answerFour":5,"answerOne":5,"answerThree":5,"businessTime":1635991509000,"classes":1,"id":1,"consumTime":1635991522000,"stationName":"测试实华加油站","stationCode":"test1234","evalTopicId":1,"remark":"表扬","grade":5,"createTime":1635991532000,"answerTwo":5,"tntCode":"test1234","evalstate":"超满意","orderNo":"23423"}
     */

    private int topicId;
    private int num;
    /**
     * Same name and type as ComBean.classes. No code keeps the two in step.
     */
    private int classes;
    /**
     * An int here but a double in ComBean. Copying a record's grade into this field needs an
     * explicit cast that drops the fraction, so 4.5 becomes 4.
     */
    private int grade;
    /**
     * A text label that is stored independently of grade. Setting one never updates the other.
     */
    private String evalstate;
    private String remark;
    /**
     * A single key string and a list of keys are kept side by side with nothing linking them. The
     * list is null until setEvalKeyList is called.
     */
    private String evalKey;
    private List<String> evalKeyList;

    /**
     * Spelled with a lower-case c, unlike ComBean.stationCode. The accessors therefore differ too
     * (getStationcode here, getStationCode there).
     */
    private String stationcode;

    /**
     * One entry per answered question. The sample has five, each with a numeric answer, its label
     * and a type.
     */
    private List<QuestionsBean> questions;
    /**
     * The topic definition this evaluation answers. It is null until set.
     */
    private TopicBean topic;
    /**
     * The saved evaluation record. Its answerOne to answerFive correspond by name to the topic's
     * questionOne to questionFive.
     */
    private ComBean com;

    public ComBean getCom() {
        return com;
    }

    public void setCom(ComBean com) {
        this.com = com;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getClasses() {
        return classes;
    }

    public void setClasses(int classes) {
        this.classes = classes;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getEvalstate() {
        return evalstate;
    }

    public void setEvalstate(String evalstate) {
        this.evalstate = evalstate;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public String getEvalKey() {
        return evalKey;
    }

    public void setEvalKey(String evalKey) {
        this.evalKey = evalKey;
    }

    public List<String> getEvalKeyList() {
        return evalKeyList;
    }

    public void setEvalKeyList(List<String> evalKeyList) {
        this.evalKeyList = evalKeyList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStationcode() {
        return stationcode;
    }

    public void setStationcode(String stationcode) {
        this.stationcode = stationcode;
    }

    /**
     * One answered question: its text, a numeric score, the label shown for that score, and a
     * questionType that is 1 or 2 in the sample.
     */
    public static class QuestionsBean {
        /**
         * question : 对车辆维修情况
         * answerName : 很满意
         * answer : 5
         * questionType : 1
         */

        private String question;
        private String answerName;
        /**
         * The score is stored separately from answerName, and neither setter touches the other.
         * The sample even pairs a score of 4 with two different labels.
         */
        private int answer;
        private int questionType;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswerName() {
            return answerName;
        }

        public void setAnswerName(String answerName) {
            this.answerName = answerName;
        }

        public int getAnswer() {
            return answer;
        }

        public void setAnswer(int answer) {
            this.answer = answer;
        }

        public int getQuestionType() {
            return questionType;
        }

        public void setQuestionType(int questionType) {
            this.questionType = questionType;
        }
    }

    /**
     * Topic definition that holds the question texts (questionOne to questionFive) together with
     * per-question answer-type codes.
     */
    public static class TopicBean {
        /**
         * answerTypeOne : 1
         * answerTypeThree : 3
         * createTime : 1635991532000
         * topic : 对车辆维修情况是否满意？
         * questionOne : 1未解决，2没分析出原因，3忘记密码，4异常，5系统故障
         * evalKey : fdsfes34
         * evalKeyList : null
         * id : 1
         * questionFour :
         * state : 0
         * questionTwo : 1对取送车服务是否满意
         * questionThree : 1对服务态度是否满意？
         * tntCode : 0010
         * questionFive : 1对出车时间是否满意？
         * answerTypeOne : 4
         * answerTypeThree : 4
         */

        private int answerTypeOne;
        private int answerTypeThree;
        /**
         * A 13-digit value in the sample, so it must be a long. 1635991532000 is far above
         * Integer.MAX_VALUE (2147483647), and an int field could not hold it.
         */
        private long createTime;
        private String topic;
        /**
         * In the sample this one string carries several numbered options separated by commas.
         * Callers wanting separate options must split it themselves.
         */
        private String questionOne;
        private String evalKey;
        /**
         * The sample shows null here, so readers must handle a missing list.
         */
        private List<String> evalKeyList;
        private int id;
        private String questionFour;
        private int state;
        private String questionTwo;
        private String questionThree;
        private String tntCode;
        private String questionFive;

        /**
         * Reads answerTypeTwo, which is declared further down. Java lets methods use a field
         * declared anywhere in the class.
         */
        public int getAnswerTypeTwo() {
            return answerTypeTwo;
        }

        public void setAnswerTypeTwo(int answerTypeTwo) {
            this.answerTypeTwo = answerTypeTwo;
        }

        private int answerTypeTwo;

        public String getQuestionThree() {
            return questionThree;
        }

        public void setQuestionThree(String questionThree) {
            this.questionThree = questionThree;
        }

        public String getTntCode() {
            return tntCode;
        }

        public void setTntCode(String tntCode) {
            this.tntCode = tntCode;
        }

        public String getQuestionFive() {
            return questionFive;
        }

        public void setQuestionFive(String questionFive) {
            this.questionFive = questionFive;
        }

        public int getAnswerTypeOne() {
            return answerTypeOne;
        }

        public void setAnswerTypeOne(int answerTypeOne) {
            this.answerTypeOne = answerTypeOne;
        }

        public int getAnswerTypeThree() {
            return answerTypeThree;
        }

        public void setAnswerTypeThree(int answerTypeThree) {
            this.answerTypeThree = answerTypeThree;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getQuestionOne() {
            return questionOne;
        }

        public void setQuestionOne(String questionOne) {
            this.questionOne = questionOne;
        }

        public String getEvalKey() {
            return evalKey;
        }

        public void setEvalKey(String evalKey) {
            this.evalKey = evalKey;
        }

        public List<String> getEvalKeyList() {
            return evalKeyList;
        }

        public void setEvalKeyList(List<String> evalKeyList) {
            this.evalKeyList = evalKeyList;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestionFour() {
            return questionFour;
        }

        public void setQuestionFour(String questionFour) {
            this.questionFour = questionFour;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getQuestionTwo() {
            return questionTwo;
        }

        public void setQuestionTwo(String questionTwo) {
            this.questionTwo = questionTwo;
        }
    }

    /**
     * Stored evaluation record: five numeric answers, a grade, station and order identifiers, a
     * remark, the state text and three timestamps.
     */
    public static class ComBean {
        /**
         * answerFive : 5
         * answerFour : 5
         * answerOne : 5
         * answerThree : 5
         * businessTime : 1635991509000
         * classes : 1
         * id : 1
         * consumTime : 1635991522000
         * stationName : 测试实华加油站
         * stationCode : test1234
         * evalTopicId : 1
         * remark : 表扬
         * grade : 5
         * createTime : 1635991532000
         * answerTwo : 5
         * tntCode : test1234
         * evalstate : 超满意
         * orderNo : 23423
         */

        private int answerFive;
        private int answerFour;
        private int answerOne;
        private int answerThree;
        /**
         * businessTime, consumTime and createTime are all longs. In the sample they rise in that
         * order: 1635991509000, then 1635991522000, then 1635991532000.
         */
        private long businessTime;
        private int classes;
        private int id;
        private long consumTime;
        private String stationName;
        private String stationCode;
        private int evalTopicId;
        private String remark;
        /**
         * A double, unlike the int grade on the outer bean, so a fractional grade survives here.
         */
        private double grade;
        private long createTime;
        private int answerTwo;
        private String tntCode;
        private String evalstate;
        /**
         * A String, not a number, so an order number with leading zeros keeps them.
         */
        private String orderNo;
        /**
         * Not in the sample record. It stays null until setCreateBy is called.
         */
        private String createBy;

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getClasses() {
            return classes;
        }

        public void setClasses(int classes) {
            this.classes = classes;
        }

        public String getEvalstate() {
            return evalstate;
        }

        public void setEvalstate(String evalstate) {
            this.evalstate = evalstate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public long getBusinessTime() {
            return businessTime;
        }

        public void setBusinessTime(long businessTime) {
            this.businessTime = businessTime;
        }

        public int getAnswerFour() {
            return answerFour;
        }

        public void setAnswerFour(int answerFour) {
            this.answerFour = answerFour;
        }

        public String getTntCode() {
            return tntCode;
        }

        public void setTntCode(String tntCode) {
            this.tntCode = tntCode;
        }

        public int getAnswerThree() {
            return answerThree;
        }

        public void setAnswerThree(int answerThree) {
            this.answerThree = answerThree;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public double getGrade() {
            return grade;
        }

        public void setGrade(double grade) {
            this.grade = grade;
        }

        public int getAnswerOne() {
            return answerOne;
        }

        public void setAnswerOne(int answerOne) {
            this.answerOne = answerOne;
        }

        public int getAnswerFive() {
            return answerFive;
        }

        public void setAnswerFive(int answerFive) {
            this.answerFive = answerFive;
        }

        public long getConsumTime() {
            return consumTime;
        }

        public void setConsumTime(long consumTime) {
            this.consumTime = consumTime;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEvalTopicId() {
            return evalTopicId;
        }

        public void setEvalTopicId(int evalTopicId) {
            this.evalTopicId = evalTopicId;
        }

        public int getAnswerTwo() {
            return answerTwo;
        }

        public void setAnswerTwo(int answerTwo) {
            this.answerTwo = answerTwo;
        }
    }
}

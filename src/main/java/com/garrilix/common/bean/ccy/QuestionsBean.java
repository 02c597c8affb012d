/*
 * Holds one question record: two integer counters, a list of answer strings and a list of
 * IdiomCharsBean entries. Each value can be read through its public field or through the matching
 * getter and setter, which touch the same field.
 */
package com.garrilix.common.bean.ccy;

import java.util.List;

public class QuestionsBean implements java.io.Serializable {
    public int id;
    public int question_num;
    public List<String> answer_str;
    public List<IdiomCharsBean> idiom;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public int getQuestion_num() {
        return question_num;
    }
    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
    }
    public List<String> getAnswer_str() {
        return answer_str;
    }
    public void setAnswer_str(List<String> answer_str) {
        this.answer_str = answer_str;
    }
    public List<IdiomCharsBean> getIdiom() {
        return idiom;
    }
    public void setIdiom(List<IdiomCharsBean> idiom) {
        this.idiom = idiom;
    }
}

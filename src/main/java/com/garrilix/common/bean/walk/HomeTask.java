/*
 * Models the home task list: data holds list, and each ListBean describes one row with its title,
 * content lines, icons, button text, reward, counters and layout flags. Numeric counters are
 * primitive ints, so a field never filled reads as 0, and booleans read as false. The progress
 * fields need_num, finish_num and is_tx have only getters and are filled through their public
 * fields.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class HomeTask implements java.io.Serializable {
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        public List<ListBean> list;
        public static class ListBean implements java.io.Serializable {
            /**
             * Kept as text, and nothing here checks that it names an installed package.
             */
            public String apkPackagename;

            public String getApkPackagename() {
                return apkPackagename;
            }

            public void setApkPackagename(String apkPackagename) {
                this.apkPackagename = apkPackagename;
            }
            /**
             * first, last and hideDivider are independent position flags. A one-row list can carry
             * both first and last as true, since nothing here ties them together.
             */
            public boolean hideDivider;

            public boolean isHideDivider() {
                return hideDivider;
            }

            public void setHideDivider(boolean hideDivider) {
                this.hideDivider = hideDivider;
            }
            public boolean first;

            public boolean isFirst() {
                return first;
            }

            public void setFirst(boolean first) {
                this.first = first;
            }
            public boolean last;

            public boolean isLast() {
                return last;
            }

            public void setLast(boolean last) {
                this.last = last;
            }
            /**
             * btnContent, content and content2 are independent strings, and any of them may be
             * null.
             */
            public String btnContent;

            public String getBtnContent() {
                return btnContent;
            }

            public void setBtnContent(String btnContent) {
                this.btnContent = btnContent;
            }
            public String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
            public String content2;

            public String getContent2() {
                return content2;
            }

            public void setContent2(String content2) {
                this.content2 = content2;
            }
            public String icon;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
            /**
             * maxTimes and times are separate ints with no bound kept between them. A caller
             * wanting the remainder subtracts, e.g. maxTimes 5 minus times 3 gives 2, and nothing
             * here stops times from going past maxTimes.
             */
            public int maxTimes;

            public int getMaxTimes() {
                return maxTimes;
            }

            public void setMaxTimes(int maxTimes) {
                this.maxTimes = maxTimes;
            }
            /**
             * rewardGold is a String, so it is shown as received. Summing rewards needs parsing
             * first, e.g. "20" to 20.
             */
            public String rewardGold;

            public String getRewardGold() {
                return rewardGold;
            }

            public void setRewardGold(String rewardGold) {
                this.rewardGold = rewardGold;
            }
            public String rewardIcon;

            public String getRewardIcon() {
                return rewardIcon;
            }

            public void setRewardIcon(String rewardIcon) {
                this.rewardIcon = rewardIcon;
            }
            public String tagIcon;

            public String getTagIcon() {
                return tagIcon;
            }

            public void setTagIcon(String tagIcon) {
                this.tagIcon = tagIcon;
            }
            /**
             * task_id is a String while rule_id is an int, and this class does not link the two
             * identifiers.
             */
            public String task_id;

            public String getTask_id() {
                return task_id;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }
            public int times;

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }
            public String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
            /**
             * todaySteps is an int counter that reads 0 when unset.
             */
            public int todaySteps;

            public int getTodaySteps() {
                return todaySteps;
            }

            public void setTodaySteps(int todaySteps) {
                this.todaySteps = todaySteps;
            }
            /**
             * viewTime is an int, and no unit is fixed here.
             */
            public int viewTime;

            public int getViewTime() {
                return viewTime;
            }

            public void setViewTime(int viewTime) {
                this.viewTime = viewTime;
            }
            /**
             * False until set, like every boolean in this row.
             */
            public boolean hasGotStepRed;

            public boolean isHasGotStepRed() {
                return hasGotStepRed;
            }

            public void setHasGotStepRed(boolean hasGotStepRed) {
                this.hasGotStepRed = hasGotStepRed;
            }
            /**
             * countdown has both accessors, so a caller can lower it in place through
             * setCountdown, e.g. from 10 to 9, without replacing the row.
             */
            public int rule_id;
            public String url;
            public int countdown;
            public int getRule_id() {
                return rule_id;
            }
            public void setRule_id(int rule_id) {
                this.rule_id = rule_id;
            }
            public String getUrl() {
                return url;
            }
            public void setUrl(String url) {
                this.url = url;
            }
            public int getCountdown() {
                return countdown;
            }
            /** Progress tasks (rule_id above 0): need_num to do, finish_num done so far (-1 not started), is_tx once withdrawn. */
            public int need_num;
            /**
             * finish_num is text while need_num is an int, so comparing them needs parsing: "3"
             * parses to 3 against need_num 5, and "-1" parses to -1.
             */
            public String finish_num;
            public boolean is_tx;
            /**
             * need_num, finish_num and is_tx expose getters only.
             */
            public int getNeed_num() {
                return need_num;
            }
            public String getFinish_num() {
                return finish_num;
            }
            public boolean isIs_tx() {
                return is_tx;
            }
            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }
        }
        public List<ListBean> getList() {
            return list;
        }
        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
}

/*
 * Has no fields of its own; its nested Result carries a Qestion with a topic, a right string and
 * mixed characters, a RedPacketProgress with start and end, and numeric fields for gold,
 * experience, tips and interference removal. Each nested class is static and Serializable, so it
 * can be built and serialized without an outer instance.
 */
package com.garrilix.common.bean;

import java.util.List;

public class PicGuessIdiomModel implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * An int rather than a boolean, and nothing here limits it to 0 or 1; the code that reads
         * it decides which values mean finished.
         */
        public int isFinish;
        public int redNum;
        /**
         * allRealGold and xRealGold are doubles, so fractional amounts are stored in binary
         * floating point and may not be exact.
         */
        public double allRealGold;
        public double xRealGold;
        /**
         * The only nullable number in Result; unboxing an unset exp throws NullPointerException,
         * while the int fields read 0.
         */
        public Integer exp;
        public int kdcAdRate;
        public String withdrawalLimit;
        public Qestion qestion;
        public RedPacketProgress redPacketProgress;
        /**
         * tipNum and tipNumAdd, like removeInterferenceNum and removeInterferenceNumAdd, are
         * independent ints; nothing here adds one to the other.
         */
        public int tipNum;
        public int tipNumAdd;
        public int removeInterferenceNum;
        public int removeInterferenceNumAdd;
        public static class Qestion implements java.io.Serializable {
            public int id;
            public String rightStr;
            public String topic;
            /**
             * Held by reference and null until set; nothing here ties its characters to rightStr.
             */
            public List<String> mixedCharacter;
            public int getId() {
                return id;
            }
            public void setId(int id) {
                this.id = id;
            }
            public String getRightStr() {
                return rightStr;
            }
            public void setRightStr(String rightStr) {
                this.rightStr = rightStr;
            }
            public String getTopic() {
                return topic;
            }
            public void setTopic(String topic) {
                this.topic = topic;
            }
            public List<String> getMixedCharacter() {
                return mixedCharacter;
            }
            public void setMixedCharacter(List<String> mixedCharacter) {
                this.mixedCharacter = mixedCharacter;
            }
        }
        public static class RedPacketProgress implements java.io.Serializable {
            /**
             * start and end are separate ints with no check that start does not exceed end; both
             * read 0 when unset.
             */
            public int start;
            public int end;
            public int getStart() {
                return start;
            }
            public void setStart(int start) {
                this.start = start;
            }
            public int getEnd() {
                return end;
            }
            public void setEnd(int end) {
                this.end = end;
            }
        }
        public int getIsFinish() {
            return isFinish;
        }
        public void setIsFinish(int isFinish) {
            this.isFinish = isFinish;
        }
        public int getRedNum() {
            return redNum;
        }
        public void setRedNum(int redNum) {
            this.redNum = redNum;
        }
        public double getAllRealGold() {
            return allRealGold;
        }
        public void setAllRealGold(double allRealGold) {
            this.allRealGold = allRealGold;
        }
        /**
         * Under JavaBeans introspection this getter yields the property XRealGold, not xRealGold,
         * because a name whose first two letters are capitals keeps its case; tools that match
         * properties to field names see a mismatch.
         */
        public double getXRealGold() {
            return xRealGold;
        }
        public void setXRealGold(double xRealGold) {
            this.xRealGold = xRealGold;
        }
        public Integer getExp() {
            return exp;
        }
        public void setExp(Integer exp) {
            this.exp = exp;
        }
        public int getKdcAdRate() {
            return kdcAdRate;
        }
        public void setKdcAdRate(int kdcAdRate) {
            this.kdcAdRate = kdcAdRate;
        }
        public String getWithdrawalLimit() {
            return withdrawalLimit;
        }
        public void setWithdrawalLimit(String withdrawalLimit) {
            this.withdrawalLimit = withdrawalLimit;
        }
        public Qestion getQestion() {
            return qestion;
        }
        public void setQestion(Qestion qestion) {
            this.qestion = qestion;
        }
        public RedPacketProgress getRedPacketProgress() {
            return redPacketProgress;
        }
        public void setRedPacketProgress(RedPacketProgress redPacketProgress) {
            this.redPacketProgress = redPacketProgress;
        }
        public int getTipNum() {
            return tipNum;
        }
        public void setTipNum(int tipNum) {
            this.tipNum = tipNum;
        }
        public int getTipNumAdd() {
            return tipNumAdd;
        }
        public void setTipNumAdd(int tipNumAdd) {
            this.tipNumAdd = tipNumAdd;
        }
        public int getRemoveInterferenceNum() {
            return removeInterferenceNum;
        }
        public void setRemoveInterferenceNum(int removeInterferenceNum) {
            this.removeInterferenceNum = removeInterferenceNum;
        }
        public int getRemoveInterferenceNumAdd() {
            return removeInterferenceNumAdd;
        }
        public void setRemoveInterferenceNumAdd(int removeInterferenceNumAdd) {
            this.removeInterferenceNumAdd = removeInterferenceNumAdd;
        }
    }
}

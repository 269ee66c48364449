/*
 * Models a sign-in calendar: the continuous-day streak, make-up counts, the total sign count,
 * today's value and a list of per-day SignListItem entries. Every field has a getter and a setter,
 * so a bean can be filled by a parser or built in code. Per-day flags and the money amount are
 * ints that default to 0 when absent.
 */
package com.evdalio.ybds.main.home.task.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
@SuppressWarnings("ALL")
public class SignListBean {

    /**
     * 连续签到天数
     */
    private int continuity;
    private int repair_number;

    /**
     * 补签名额
     */
    private int repair_surplus;
    /**
     * The setter stores and the getter returns this same list reference, so changes made by
     * callers show through the bean; it stays null if never set.
     */
    private List<SignListItem> sign_list;
    /**
     * 累计签到次数
     */
    private int sign_number;
    private String today;

    public void setContinuity(int continuity) {
        this.continuity = continuity;
    }

    public void setRepair_number(int repair_number) {
        this.repair_number = repair_number;
    }

    public void setRepair_surplus(int repair_surplus) {
        this.repair_surplus = repair_surplus;
    }

    public void setSign_list(List<SignListItem> sign_list) {
        this.sign_list = sign_list;
    }

    public void setSign_number(int sign_number) {
        this.sign_number = sign_number;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public int getContinuity() {
        return continuity;
    }

    public int getRepair_number() {
        return repair_number;
    }

    public int getRepair_surplus() {
        return repair_surplus;
    }

    public int getSign_number() {
        return sign_number;
    }

    public List<SignListItem> getSign_list() {
        return sign_list;
    }

    public String getToday() {
        return today;
    }

    /**
     * Only sign_list, the two repair counts and sign_number are printed; continuity and today
     * never appear, and each item prints through its own toString.
     */
    @Override
    public String toString() {
        return "SignListBean{" +
                "sign_list=" + sign_list +
                ", repair_number=" + repair_number +
                ", repair_surplus=" + repair_surplus +
                ", sign_number=" + sign_number +
                '}';
    }

    /**
     * Static, so an item is created without any enclosing SignListBean instance.
     */
    @Keep
    public static class SignListItem {
        /**
         * 是否可以补签
         */
        private int can_repair;

        /**
         * day is text; nothing here parses or validates it as a date.
         */
        private String day;

        //是否连续
        private int is_continuity_day;
        private int is_continuity_month;
        /**
         * Flags here are ints rather than booleans, so they hold whatever number arrives and 0
         * when absent.
         */
        private int is_repair;
        private int is_sign;
        private int is_today;

        /**
         * A whole-number amount; an int has no fraction, so a fractional value cannot be held
         * here.
         */
        private int money;

        public int getCan_repair() {
            return can_repair;
        }

        public void setCan_repair(int can_repair) {
            this.can_repair = can_repair;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setIs_continuity_day(int is_continuity_day) {
            this.is_continuity_day = is_continuity_day;
        }

        public void setIs_continuity_month(int is_continuity_month) {
            this.is_continuity_month = is_continuity_month;
        }

        public void setIs_repair(int is_repair) {
            this.is_repair = is_repair;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public void setIs_today(int is_today) {
            this.is_today = is_today;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public String getDay() {
            return day;
        }

        public int getIs_continuity_day() {
            return is_continuity_day;
        }

        public int getIs_continuity_month() {
            return is_continuity_month;
        }

        public int getIs_repair() {
            return is_repair;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public int getIs_today() {
            return is_today;
        }

        public int getMoney() {
            return money;
        }

        /**
         * Prints all eight item fields, including can_repair, unlike the outer toString which
         * omits some bean fields.
         */
        @Override
        public String toString() {
            return "SignList{" +
                    "day='" + day + '\'' +
                    ", is_today=" + is_today +
                    ", is_repair=" + is_repair +
                    ", is_continuity_day=" + is_continuity_day +
                    ", is_continuity_month=" + is_continuity_month +
                    ", is_sign=" + is_sign +
                    ", money=" + money +
                    ", can_repair=" + can_repair +
                    '}';
        }

    }
}

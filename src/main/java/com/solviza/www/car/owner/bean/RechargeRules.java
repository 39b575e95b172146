/*
 * Holds a list of recharge amount options, each an amount string with a selection flag.
 */
package com.solviza.www.car.owner.bean;

import java.util.List;

/**
 * 快捷充值金额档位
 */
public class RechargeRules {
    /**
     * Getter only, with no setter, so the list is null until the field is filled from outside
     * these methods.
     */
    private List<RulesDTO> rules;

    public List<RulesDTO> getRules() {
        return rules;
    }

    public static class RulesDTO {
        private String charge;
        /**
         * Starts false, so every option reads as unselected until setSelect(true) is called.
         */
        private boolean isSelect;

        public String getCharge() {
            return charge;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}

/*
 * Groups integer request codes and string keys as nested interface constants, so every field is
 * implicitly public static final. PURIFIER.PURIFIER is the request code NewClassSupplyActivity
 * uses to open NewServiceCategory. It has the same value as PERMISSIONS.LOACTION and
 * ORDER.REQUEST_CODE_EVALUATION, so a result handler keyed only on the code cannot tell these
 * three apart.
 */
package com.galdarix.sunflower.mine.myorder.utils;

public interface Constant {
    interface ADDEM {
        int ADDEM_REQUEST_CODE = 819;
    }


    public interface PERMISSIONS {
        int Camera = 0x21;
        int LOACTION = 0x111;
        int LinFang_Cap = 0x01;
    }

    interface PURIFIER {
        int PURIFIER = 0x111;
    }

    public interface ORDER {

        int TAG_CANCEL_SUCCESS = 0;
        int TAG_EVALUATION_SUCCESS = 1;
        int TAG_RECEIVE_SUCCESS = 40;
        String TAG_KEY = "2651b3b57132228b3e533ac0b141b6a8";
        String TAG_ROB_KEY = "f529631adc188be157756b0c79fb300e";
        String TAG_SELECTED_POSITION = "tag_position";
        String TAG_TYPE = "tag_type";
        String TAG_USER_KEY = "3cf0e6dbca3335b12555dacb45a9d4ea";
        int REQUEST_CODE_EVALUATION = 0x111;
        int TAG_EVALUATION_DEFAULT = 0;

        /**
         * The explicit public static final modifiers change nothing here, since interface fields
         * already have them.
         */
        public static final String ORDER_ID = "order_id";
        String EVALUATION_TYPE = "evaluntion_type";

        int KEY_USER_MERCHANTS_RELEASE = 1;
        int KEY_USER_MERCHANTS_CHOOSE = 0;
        int KEY_MERCHANTS_CREATE = 2;
        int KEY_MERCHANTS = 10;

        String EVALLUATION = "D";
        String UC_RELEASE = "B";
        String UC_CHOOSE = "A";
        String MERCHANTS = "C";
    }
}

package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import java.io.Serializable;

/**
 * A meeting room's bookable time slots, as the time-select API lists them.
 */
public class TimeSelect {

    /** One slot; handed between screens as a Serializable extra. */
    public static class NodeBean implements Serializable {
    }
}

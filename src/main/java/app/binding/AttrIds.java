/*
 * Two constant tables of raw attribute ids, six and eighteen entries, each kept in ascending
 * numeric order.
 */
package app.binding;

public abstract class AttrIds {
    public static final int[] attrs = {2130969594, 2130969705, 2130969707, 2130969708, 2130969733, 2130969894};
    public static final int[] moreAttrs = {2130968703, 2130969128, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969192, 2130969193, 2130969785, 2130969803};
}

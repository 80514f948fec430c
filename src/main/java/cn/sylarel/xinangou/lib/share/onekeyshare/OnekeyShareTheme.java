package cn.sylarel.xinangou.lib.share.onekeyshare;

/**
 * The look of the share page.
 */
public enum OnekeyShareTheme {
    CLASSIC
}

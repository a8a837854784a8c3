/*
 * Stand-in for an image loader known to the app only by shortened names (b.a.a.*), not served
 * under them: the disk cache choice, named as Glide 3's DiskCacheStrategy.
 */
package b.a.a.p.i;

public enum b_2 {
    /** Keep the downloaded source. */
    SOURCE
}

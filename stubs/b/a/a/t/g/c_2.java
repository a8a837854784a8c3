/*
 * Stand-in for an image loader known to the app only by shortened names (b.a.a.*), not served
 * under them: the transition handed to a target with its resource. The app reads nothing from it.
 */
package b.a.a.t.g;

public final class c_2<R> {
}

/*
 * Holds a single integer constant, resourceId, as a compile-time static final.
 */
package app.res;

public final class ResourceIds
{
    public static final int resourceId = 2131297019;
}

/*
 * Stand-in for Oracle Enterprise Manager SDK's ImageLoader, which cannot be had.
 * Not Oracle's code: only the type that property sheets are created with.
 */
package oracle.sysman.emSDK.client.appContainer;

public interface ImageLoader
{
}

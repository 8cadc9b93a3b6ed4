/*
 * Stand-in for Oracle Enterprise Manager SDK's Selection, which cannot be had.
 * Not Oracle's code: a selected object, known by its type string.
 */
package oracle.sysman.emSDK.client.guiComponent.selection;

public interface Selection
{
    String getType();
}

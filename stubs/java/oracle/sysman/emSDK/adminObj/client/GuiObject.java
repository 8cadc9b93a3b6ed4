/*
 * Stand-in for Oracle Enterprise Manager SDK's GuiObject, which cannot be had.
 * Not Oracle's code: an object shown as a property sheet of numbered pages.
 */
package oracle.sysman.emSDK.adminObj.client;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public abstract class GuiObject
{
    public GuiObject(ClientObject clientObject)
    {
    }

    public abstract String getDisplayName();

    public abstract int getNumPages();

    public abstract PropertyPage createPageAt(int index);

    public PropertySheet createPropertySheet(ImageLoader loader)
    {
        return new PropertySheet(loader);
    }
}

/*
 * Displays wallet entries as a tree under a single domain root node, whose children are loaded
 * through WalletTreeItem from the wallet model. buildTree creates the root, applies a filter
 * through selectUser and refreshes the tree. selectUser can re-filter later, but it returns false
 * until buildTree has run.
 */
package oracle.security.admin.wltmgr.dialogs;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.security.admin.util.AdminTRACE;
import oracle.security.admin.util.ImageBundleLoader;

public class UserTree extends HTree {

  private WalletModel walletModel;
  private WalletTreeItem rootNode = null;
  public Image userIcon;
  public Image domainIcon;
  private ImageBundleLoader imageLoader;

  /**
   * Write debugging output to the trace.
   */
  private void trace(String s) {
    String tmp;
    tmp = new String("OwmtUserHTree: ");
    tmp += s;
    AdminTRACE.trace(tmp);
  }

  public boolean selectUser(String key) {
    if (rootNode == null) return false;

    // The new filter takes effect only when the refresh that follows reloads the children.
    rootNode.setFilter(key);
    refreshNode(rootNode);
    return true;
  }
  
  /**
   * Reload the children of a node and refresh them recursively,
   * stopping at nodes of level 1.
   */
  private void refreshNode(WalletTreeItem node) {
    node.loadChildren();
    HTreeItem children[] = node.getChildren();

    // Level-1 nodes still reload their own children, but the refresh does not descend into them.
    if (node.getLevel()==1) {
      return;
    } else {
      for (int i=0; i<children.length; i++) {
        refreshNode((WalletTreeItem)children[i]);
      }
    }
  }

  /**
   * Build the tree from scratch.
   */
  public void buildTree(String filter) {
    rootNode = new WalletTreeItem(walletModel, 0, "Domain Root", domainIcon);
    addItem(null, rootNode);
    selectUser(filter);
    refreshNode(rootNode);
    rootNode.setExpanded(true);
  }

  /**
   * Create a new user tree.
   */
  public UserTree(WalletModel wmodel) {
    setLineStyle(3);
    setButtonStyle(3);
    walletModel = wmodel;
    imageLoader = new ImageBundleLoader("Owm");
    // Both icons are loaded in the constructor, so the domain icon is ready when buildTree creates
    // the root.
    userIcon = imageLoader.getImage("1018");
    domainIcon = imageLoader.getImage("1017");

  }
}

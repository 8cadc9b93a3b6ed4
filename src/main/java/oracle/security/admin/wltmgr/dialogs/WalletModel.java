package oracle.security.admin.wltmgr.dialogs;

/**
 * The object behind a user tree, told when one of its items is double-clicked.
 */
public interface WalletModel
{
  void activate();
}

package account;

/**
 * The avatar the profile screen has selected. ProfilePresenter keeps the last one and hands it to
 * ProfileView.showAvatar; no caller in the tree reads a member of it.
 */
public final class BackgroundCatalog {
}

package app.download;

/**
 * The launcher keeps a field of this type; nothing calls a member of it.
 */
public final class WebBannerController {
}

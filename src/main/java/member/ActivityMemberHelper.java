package member;

/**
 * The member-variable helper for platform (non-support) fragment managers; the app uses only the
 * support one.
 */
public final class ActivityMemberHelper {
}

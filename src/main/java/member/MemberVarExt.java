package member;

/**
 * Entry to the member-variable extension: keeps values for an activity in a retained fragment.
 */
public final class MemberVarExt {
    public static final ActivityMemberHelper activityHelper = new ActivityMemberHelper();
    public static final SupportFragmentMemberHelper supportHelper = new SupportFragmentMemberHelper();

    private MemberVarExt() {
    }
}

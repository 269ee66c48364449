package person;

import com.evdalio.ybds.main.mine.person.PersonA;
import com.evdalio.ybds.view.CustomTitleLayout;

/**
 * Back in the person page's title bar closes the page.
 */
public class PersonTitleClickListener extends CustomTitleLayout.TitleClickListener {
    public final PersonA activity;

    public PersonTitleClickListener(PersonA activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}

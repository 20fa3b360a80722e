/*
 * Checks that ListingGroup.Label getters read and ListingGroup.Tag setters write the public style,
 * name and text fields, with values set one way read back the other and compared as ordered lists.
 */
package app.listing.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class ListingGroupTest {
    @Test
    public void labelsAndTagsReadWhatTheirFieldsHold() {
        ListingGroup.Label label = new ListingGroup.Label();
        label.style = "s";
        label.name = "n";
        label.text = "t";
        assertEquals(Arrays.asList("s", "n", "t"), Arrays.asList(label.getStyle(), label.getName(), label.getText()));
        ListingGroup.Tag tag = new ListingGroup.Tag();
        tag.setStyle("s");
        tag.setName("n");
        tag.setText("t");
        assertEquals(Arrays.asList("s", "n", "t"), Arrays.asList(tag.style, tag.name, tag.text));
    }
}

// Stand-in for a house-ad item: the Adjust fields that the app reads.
package com.degoo.diguogameshow;

public class FGAppItem {
    public String adjust_tracker;
    public String adjust_creative;
}

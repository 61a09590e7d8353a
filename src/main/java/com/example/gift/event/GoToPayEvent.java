package com.example.gift.event;

/**
 * Asks the gift panel to open the top-up page.
 */
public class GoToPayEvent {
}

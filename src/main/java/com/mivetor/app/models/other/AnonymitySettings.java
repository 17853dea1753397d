package com.mivetor.app.models.other;

/**
 * The parts of a group a member can be hidden from; a user's anonymity setting lists these names
 * joined with "-".
 */
public enum AnonymitySettings {
    GROUP_LEADERBOARDS,
    GROUP_MEMBERS_LIST
}

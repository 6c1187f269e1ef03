// Stand-in for the TalkingData game analytics SDK: the player's account.
package com.tendcloud.tenddata;

/**
 * Setters only log the id and value; nothing is stored or sent.
 */
public class TDGAAccount {
    public enum Gender { UNKNOW }

    private final String accountId;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        TalkingDataGA.record("setAccount", accountId);
        return new TDGAAccount(accountId);
    }

    public void setLevel(int level) {
        TalkingDataGA.record("setLevel", accountId, level);
    }

    public void setGameServer(String gameServer) {
        TalkingDataGA.record("setGameServer", accountId, gameServer);
    }

    public void setAccountName(String accountName) {
        TalkingDataGA.record("setAccountName", accountId, accountName);
    }

    public void setGender(Gender gender) {
        TalkingDataGA.record("setGender", accountId, gender);
    }
}

package com.jalnelix.sdk.contract;

public interface JalneLixPhoneContract {
}

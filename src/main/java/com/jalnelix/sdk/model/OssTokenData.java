/*
 * A read-only tree of nested objects with no setters. Any level may be null when the JSON lacks
 * it, so a chain like getToken().getCredentials().getBucketName() needs a null check at each step.
 */
package com.jalnelix.sdk.model;

/** The object-storage token from sdk/v2/aliyun_tokens: credentials and the folders to upload to. */
public class OssTokenData {
    private Token token;
    private RemoteDirectory remote_directory;

    public Token getToken() {
        return token;
    }

    public RemoteDirectory getRemote_directory() {
        return remote_directory;
    }

    /**
     * Holds only the credentials object.
     */
    public static class Token {
        private Credentials credentials;

        public Credentials getCredentials() {
            return credentials;
        }
    }

    public static class Credentials {
        /**
         * The capitalised names must equal the JSON keys exactly, so renaming any of them stops
         * that value from being read.
         */
        private String AccessKeyId;
        private String AccessKeySecret;
        private String SecurityToken;
        /**
         * The expiry is kept as text, so callers must parse it before comparing it with the clock.
         */
        private String Expiration;
        private String BucketName;
        private String EndPoint;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public String getExpiration() {
            return Expiration;
        }

        public String getBucketName() {
            return BucketName;
        }

        public String getEndPoint() {
            return EndPoint;
        }
    }

    /**
     * One folder string for each upload kind, each read independently and each possibly null.
     */
    public static class RemoteDirectory {
        private String face_images;
        private String contact_management;
        private String id_cards;

        public String getFace_images() {
            return face_images;
        }

        public String getContact_management() {
            return contact_management;
        }

        public String getId_cards() {
            return id_cards;
        }
    }
}

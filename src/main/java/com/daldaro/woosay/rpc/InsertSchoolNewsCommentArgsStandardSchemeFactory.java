/*
 * Hands out a new InsertSchoolNewsCommentArgsStandardScheme on each getScheme call;
 * InsertSchoolNewsCommentArgs registers it for the standard scheme.
 */
package com.daldaro.woosay.rpc;

class InsertSchoolNewsCommentArgsStandardSchemeFactory
    implements org.apache.thrift.scheme.SchemeFactory
{

    public InsertSchoolNewsCommentArgsStandardScheme newScheme()
    {
        return new InsertSchoolNewsCommentArgsStandardScheme();
    }

    @Override
    public org.apache.thrift.scheme.IScheme getScheme()
    {
        return newScheme();
    }

}

/*
 * Supplies the standard-scheme coder for UploadSchoolShareArgs, building a fresh instance on each
 * getScheme call.
 */
package com.daldaro.woosay.rpc;

import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;

class UploadSchoolShareArgsStandardSchemeFactory
  implements SchemeFactory
{
  public UploadSchoolShareArgsStandardScheme newScheme()
  {
    return new UploadSchoolShareArgsStandardScheme();
  }
  
  @Override
  public IScheme getScheme()
  {
    return newScheme();
  }
}
